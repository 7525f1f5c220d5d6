/*
 * Checks the config file that gets written and how edited values are picked up.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigTest extends TestGame {
	String file() throws Exception {
		return Files.readString(gameDir.resolve("config/truedifficultyscale-common.toml"));
	}

	@Test
	void missingFileIsWrittenWithDefaultsAndComments() throws Exception {
		String file = file();
		assertTrue(file.startsWith("[difficulty_stats]\n\t#Changes the damage taken by players while Casual mode is active\n\tcasual_mode_damagetaken_scale = 0.75\n"), file);
		assertTrue(file.contains("\tmalicious_explanation = \"If this text is here, the creator was silly!\"\n"), file);
	}

	@Test
	void editedValueIsReadAndWrongTypeIsResetToDefault() throws Exception {
		// The health key gets an integer where a decimal is expected, so the file shows it reset
		// to 1.0, while the armor edit of 4.0 stays. The casual zombie's armor of 6.0, against 2.0
		// with no mode in MobStatsTest, shows the edit is used.
		config("casual_mob_armor", "4.0");
		config("casual_mob_health", "2");
		assertTrue(file().contains("\tcasual_mob_health = 1.0\n\t#") && file().contains("\tcasual_mob_armor = 4.0\n"), file());
		choose("casual");
		assertEquals("health 40.0 max health 40.0 speed 0.46 armor 6.0 attack damage 6.0\n", run("spawn minecraft:zombie"));
	}
}
