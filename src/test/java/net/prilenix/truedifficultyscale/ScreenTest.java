/*
 * Checks what the select screen draws over time, and how its buttons, the escape key and the timer
 * behave.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ScreenTest extends TestGame {
	static final String OPEN = "hold truedifficultyscale:enigmatic_challenge_emblem", WARNING = "text \"Are you sure? This action cannot be undone!\" at 99,147 colour #FF000000\n";
	/**
	 * The last animation frame plus the title, labels and four mode buttons, as drawn when no mode
	 * has been picked.
	 */
	static final String MENU = """
			image difficulty_background6.png at 13,1 size 400x200 from 0,0
			image atlas/imagebutton_casual.png at 23,41 size 100x100 from 0,0
			image atlas/imagebutton_normal.png at 113,41 size 100x100 from 0,0
			image atlas/imagebutton_expert.png at 203,41 size 100x100 from 0,0
			image atlas/imagebutton_malice.png at 293,41 size 100x100 from 0,0
			text "Choose Your Difficulty" at 153,21 colour #FF020002
			text "Casual" at 57,34 colour #FF81EE1B
			text "Normal" at 148,33 colour #FFC8C8C8
			text "Expert" at 236,33 colour #FF850097
			text "Malicious" at 318,33 colour #FFFF0000
			""";

	/** What the open screen draws, without the widget boxes. */
	String drawn() {
		return run("screen").replaceAll("widget .*\n", "").replace("truedifficultyscale:textures/screens/", "");
	}

	@Test
	void animationPlaysBackgroundFramesThenShowsTitleLabelsAndModeButtons() {
		run(OPEN, "use");
		assertEquals("", drawn());
		run("tick 15");
		// After 15 ticks only the second background frame is drawn; at 85 ticks the full menu
		// shows.
		assertEquals("image difficulty_background2.png at 13,1 size 400x200 from 0,0\n", drawn());
		run("tick 70");
		assertEquals(MENU, drawn());
		double timer = server().global_timer;
		run("tick");
		// One more tick leaves the timer the same on both sides and below 7.1, so it has stopped
		// at its cap.
		assertTrue(timer < 7.1 && timer == server().global_timer && timer == client().global_timer, "timer " + timer);
	}

	@Test
	void modeButtonsChooseAfterTheAnimationThenConfirmOrCancel() {
		// A mode click at tick 60 is ignored, while the same click 11 ticks later sets expert and
		// select_one on both sides.
		run(OPEN, "use", "tick 60", BUTTONS.get("expert"));
		assertEquals("false; false; ", EmblemTest.modes(this));
		run("tick 11", BUTTONS.get("expert"));
		assertEquals("expert true; expert true; ", EmblemTest.modes(this));
		// After a pick, the Confirm and Cancel labels and the warning text are added to the menu.
		assertEquals(MENU.replaceFirst("\n", "\ntext \"Confirm\" at 123,161 colour #FFFFFFFF\ntext \"Cancel\" at 233,161 colour #FFFFFFFF\n") + WARNING, drawn());
		// Cancel clears the pick, and Confirm with nothing picked leaves the menu open.
		run(BUTTONS.get("cancel"), BUTTONS.get("confirm"));
		assertEquals("false; false; ", EmblemTest.modes(this));
		assertEquals(MENU, drawn());
		for (String mode : new String[] { "casual", "malicious", "normal" }) {
			run(BUTTONS.get(mode));
			// Each new pick replaces the previous one; normal leaves only select_one set.
			String one = mode.equals("normal") ? "true; " : mode + " true; ";
			assertEquals(one + one, EmblemTest.modes(this));
		}
		run(BUTTONS.get("expert"), BUTTONS.get("confirm"));
		assertEquals("no screen open\n", run("screen"));
		assertEquals("expert true; expert true; ", EmblemTest.modes(this));
		// The confirmed expert mode applies to a zombie spawned afterwards.
		assertEquals("health 40.0 max health 40.0 speed 0.46 armor 3.0 attack damage 6.0\n", run("spawn minecraft:zombie"));
	}

	@Test
	void escapeClosesTheMenuAndStopsTheTimer() {
		// 256 is the escape key code; once the menu closes, the timer no longer changes.
		run(OPEN, "use", "tick 15", "key 256");
		assertEquals("no screen open\n", run("screen"));
		double timer = server().global_timer;
		run("tick 10");
		assertEquals(timer, server().global_timer);
	}
}
