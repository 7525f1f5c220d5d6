/*
 * Checks that hurt and attack amounts of 4 change per mode, to 8 and 3 in expert and to 20 and 2
 * in malicious, so each mode reads its own pair of scales.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DamageScaleTest extends TestGame {
	@Test
	void playerDamageIsScaledByTheActiveModesOwnKeys() {
		run("spawn minecraft:zombie");
		assertEquals("damage taken 4.0\ndamage dealt 4.0\n", run("hurt 4", "attack 4"));
		choose("expert");
		assertEquals("damage taken 8.0\ndamage dealt 3.0\n", run("hurt 4", "attack 4"));
		choose("malicious");
		assertEquals("damage taken 20.0\ndamage dealt 2.0\n", run("hurt 4", "attack 4"));
	}
}
