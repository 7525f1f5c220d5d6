/*
 * Checks that mode-only items are destroyed outside the modes that allow them, with an action-bar
 * message naming their mode. The actions covered are crafting, picking up, starting to use,
 * clicking, and putting the item on the head or in a curio slot. The outcomes helper runs each
 * action with each item and reduces the game output to the message tail plus kept or gone, so each
 * test compares a single string.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ItemRemovalTest extends TestGame {
	static final String MESSAGE = "[action bar] This Item is Only Available in ";

	/**
	 * Does each action with each item (a mode's placeholder, or the stick) and tells, per action and
	 * item, the end of the action-bar message if one shows, and whether the item was kept or is gone.
	 */
	String outcomes(String items, String... actions) {
		List<String> all = new ArrayList<>();
		for (String action : actions)
			for (String item : items.split(" ")) {
				// The stick is a plain item with no mode, used as the control that must always be
				// kept.
				String id = item.equals("stick") ? "minecraft:stick" : "truedifficultyscale:" + item + "_placeholder";
				// use, startuse and leftclick act on whatever is held, so the item goes into the
				// hand first; the other actions take the id directly.
				String out = action.matches("use|startuse|leftclick") ? run("hold " + id, action) : run(action + " " + id), shown = "";
				for (String line : out.split("\n"))
					if (line.startsWith(MESSAGE))
						shown += line.substring(MESSAGE.length()) + " ";
				// "kept" means the output lists a count of 1 for the id; anything else counts as
				// gone.
				all.add(shown + (out.contains(" 1 " + id) ? "kept" : "gone"));
			}
		return String.join(", ", all);
	}

	@Test
	void craftedItemOfAnotherModeIsDestroyed() {
		choose("normal");
		// In normal every mode item goes. expertmin is kept in expert and in malicious, but expert
		// items are not kept in malicious.
		assertEquals("Expert Mode! gone, Casual Mode! gone, Malicious Mode! gone, Expert Mode or Above! gone, kept", outcomes("expert casual malicious expertmin stick", "craft"));
		choose("casual");
		assertEquals("kept", outcomes("casual", "craft"));
		choose("malicious");
		assertEquals("Expert Mode! gone, kept, kept", outcomes("expert malicious expertmin", "craft"));
		choose("expert");
		assertEquals("kept, kept", outcomes("expert expertmin", "craft"));
	}

	@Test
	void copiesAlreadyHeldAreDestroyedWithTheItem() {
		choose("normal");
		// each item, with a copy in the off hand, and each action that destroys it in normal mode
		for (String[] items : new String[][] { { "expert", "craft pickup startuse" }, { "expertmin", "craft pickup startuse equip curio" }, { "casual", "craft" }, { "malicious", "craft" } })
			for (String action : items[1].split(" ")) {
				// A copy goes into the off hand before each action, so the check also covers a
				// copy the player already held.
				run("hold truedifficultyscale:" + items[0] + "_placeholder offhand");
				outcomes(items[0], action);
				assertFalse(run("inventory").contains(items[0] + "_placeholder"), action + " " + items[0]);
			}
	}

	@Test
	void pickedUpOrStartedExpertItemIsDestroyedOutsideItsModes() {
		choose("normal");
		// Only the expert items are tried for pickup and for starting use.
		assertEquals("Expert Mode! gone, Expert Mode or Above! gone, kept, Expert Mode! gone, Expert Mode or Above! gone, kept", outcomes("expert expertmin stick", "pickup", "startuse"));
		choose("malicious");
		assertEquals("Expert Mode! gone, kept, Expert Mode! gone, kept", outcomes("expert expertmin", "pickup", "startuse"));
		choose("expert");
		assertEquals("kept, kept, kept, kept", outcomes("expert expertmin", "pickup", "startuse"));
	}

	@Test
	void clickedItemOfAnotherModeIsDestroyedInEitherHand() {
		choose("normal");
		assertEquals("Expert Mode! gone, Casual Mode! gone, Malicious Mode! gone, kept, Expert Mode! gone, Casual Mode! gone, Malicious Mode! gone, kept", outcomes("expert casual malicious stick", "use", "leftclick"));
		for (String action : new String[] { "use", "leftclick" })
			assertEquals(MESSAGE + "Expert Mode!\nmain hand: 0 minecraft:air, off hand: 0 minecraft:air\n", run("hold minecraft:air", "hold truedifficultyscale:expert_placeholder offhand", action));
		for (String mode : new String[] { "casual", "malicious", "expert" }) {
			choose(mode);
			assertEquals("kept, kept", outcomes(mode, "use", "leftclick"));
		}
	}

	@Test
	void equippedItemOfAnotherModeIsDestroyedInHeadOrCurioSlot() {
		choose("normal");
		String gone = "Expert Mode! gone, Casual Mode! gone, Malicious Mode! gone, Expert Mode or Above! gone, kept";
		assertEquals(gone + ", " + gone, outcomes("expert casual malicious expertmin stick", "equip", "curio"));
		choose("casual");
		assertEquals("kept, kept", outcomes("casual", "equip", "curio"));
		choose("malicious");
		assertEquals("Expert Mode! gone, kept, kept, Expert Mode! gone, kept, kept", outcomes("expert malicious expertmin", "equip", "curio"));
		choose("expert");
		assertEquals("kept, kept, kept, kept", outcomes("expert expertmin", "equip", "curio"));
	}
}
