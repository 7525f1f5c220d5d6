/*
 * Checks that a mob in a mode's entity tag has its spawn cancelled unless that mode is active.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class MobTagTest extends TestGame {
	/** Puts minecraft:zombie into an entity tag by a datapack in the world, read on the next start. */
	Path tagZombie(String tag) throws Exception {
		Path file = gameDir.resolve("world/datapacks/test/data/truedifficultyscale/tags/entity_types/" + tag + ".json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "{\"values\":[\"minecraft:zombie\"]}");
		// The restart is needed for the world to read the new datapack tag.
		restart();
		return file;
	}

	@Test
	void taggedMobJoinsOnlyInItsMode() throws Exception {
		assertNotEquals("spawn cancelled\n", run("spawn minecraft:zombie"));
		choose("normal");
		for (String mode : new String[] { "casual", "expert", "malicious" }) {
			Path tag = tagZombie(mode + "_entity");
			assertEquals("spawn cancelled\n", run("spawn minecraft:zombie"), mode);
			assertNotEquals("spawn cancelled\n", run("spawn minecraft:cow"));
			choose(mode);
			assertNotEquals("spawn cancelled\n", run("spawn minecraft:zombie"), mode);
			// Deleting the file removes the tag at the next restart, which tagZombie performs in
			// the following round.
			Files.delete(tag);
		}
	}

	@Test
	void expertMinMobJoinsInExpertOrMalicious() throws Exception {
		tagZombie("expert_min_entity");
		assertEquals("spawn cancelled\n", run("spawn minecraft:zombie"));
		for (String mode : new String[] { "expert", "casual", "malicious" }) {
			choose(mode);
			// expert_min_entity lets the zombie in under expert and malicious, and cancels it in
			// casual as well as before any choice.
			assertEquals(mode.equals("casual"), run("spawn minecraft:zombie").equals("spawn cancelled\n"), mode);
		}
	}
}
