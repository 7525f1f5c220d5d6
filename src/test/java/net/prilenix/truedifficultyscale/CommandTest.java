/*
 * Checks that the truedifficulty command prints each mode's header followed by its explanation,
 * with one explanation edited and the other two left at their defaults.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CommandTest extends TestGame {
	@Test
	void truedifficultyPrintsEachHeaderAndItsConfiguredExplanation() throws Exception {
		config("expert_explanation", "\"Mobs hit twice as hard\"");
		assertEquals("[chat] Casual\n[chat] Example Text Here\n[chat] Expert\n[chat] Mobs hit twice as hard\n[chat] Malicious\n[chat] If this text is here, the creator was silly!\n", run("command truedifficulty"));
	}
}
