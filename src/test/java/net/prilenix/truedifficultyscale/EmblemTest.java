/*
 * Checks that using the emblem after any chosen mode clears the mode on both sides, zeroes the
 * timer and opens the select menu.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables.MapVariables;
import net.prilenix.truedifficultyscale.world.inventory.DifficultySelectmenuMenu;
import org.junit.jupiter.api.Test;

class EmblemTest extends TestGame {
	/** The active modes and whether one was chosen, on the server then on the client. */
	static String modes(TestGame game) {
		String s = "";
		// Server first, then client; "false; false; " means no mode active and nothing chosen on
		// either side.
		for (MapVariables v : new MapVariables[] { game.server(), game.client() })
			s += (v.casual_mode_active ? "casual " : "") + (v.expert_mode_active ? "expert " : "") + (v.malicious_mode_active ? "malicious " : "") + v.select_one + "; ";
		return s;
	}

	@Test
	void emblemResetsTheChosenModeAndOpensTheSelectMenu() {
		for (String mode : new String[] { "casual", "expert", "malicious" }) {
			choose(mode);
			run("use");
			assertEquals("false; false; ", modes(this), mode);
			assertTrue(server().global_timer == 0 && client().global_timer == 0);
			assertInstanceOf(DifficultySelectmenuMenu.class, game.player.f_36096_);
			// The Confirm widget is present before any choice is made, although ScreenTest shows
			// its label is drawn only after one.
			assertTrue(run("screen").contains("widget \"Confirm\" box 123,161 67x20"));
		}
	}
}
