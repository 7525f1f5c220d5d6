/*
 * Chooses expert mode through the emblem menu, restarts, then checks that the server kept the
 * mode, that the client holds it after the new login, and that a spawned zombie gets the expected
 * stats.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldDataTest extends TestGame {
	@Test
	void chosenModeIsSavedAndSentToClientsAndToALaterLogin() throws Exception {
		client().expert_mode_active = false;
		choose("expert");
		assertTrue(client().expert_mode_active);
		// Sets the client copy against the chosen mode before restarting, so the checks after it
		// show what the client holds once the player logs in again.
		client().expert_mode_active = false;
		client().casual_mode_active = true;
		restart();
		assertTrue(server().expert_mode_active);
		assertTrue(client().expert_mode_active);
		assertFalse(client().casual_mode_active);
		assertEquals("health 40.0 max health 40.0 speed 0.46 armor 3.0 attack damage 6.0\n", run("spawn minecraft:zombie"));
	}
}
