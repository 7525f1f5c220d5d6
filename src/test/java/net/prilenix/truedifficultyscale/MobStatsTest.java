/*
 * Checks the stats a mob gets when it joins the world under each mode, and how much experience it
 * drops.
 */
package net.prilenix.truedifficultyscale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class MobStatsTest extends TestGame {
	@Test
	void joiningMobGetsTheActiveModesStatsAndIsHealed() throws Exception {
		config("expert_mob_health", "0.5");
		assertEquals("health 20.0 max health 20.0 speed 0.23 armor 2.0 attack damage 3.0\n", run("spawn minecraft:zombie"));
		choose("expert");
		// With expert_mob_health at 0.5, the zombie's health rises from 20.0 to 30.0, and health
		// equals max health, so the mob joins at full health.
		assertEquals("health 30.0 max health 30.0 speed 0.46 armor 3.0 attack damage 6.0\n", run("spawn minecraft:zombie"));
		// A cow has no attack damage attribute, which the output reports as none.
		assertEquals("health 15.0 max health 15.0 speed 0.4 armor 1.0 attack damage none\n", run("spawn minecraft:cow"));
	}

	@Test
	void mobJoiningAgainGetsEachModifierOnce() {
		choose("expert");
		ServerLevel level = game.server.m_129783_();
		LivingEntity zombie = EntityType.f_20501_.create(level);
		assertTrue(level.m_7967_(zombie));
		// Adding the same entity a second time must not stack its modifiers; the values match a
		// single application, as with ScreenTest's expert zombie.
		assertTrue(level.m_7967_(zombie));
		assertEquals(40.0f, zombie.m_21233_());
		assertEquals(0.46, zombie.m_21051_(Attributes.f_22279_).m_22135_());
		assertEquals(3.0, zombie.m_21051_(Attributes.f_22284_).m_22135_());
		assertEquals(6.0, zombie.m_21051_(Attributes.f_22281_).m_22135_());
	}

	@Test
	void droppedXpIsMultipliedByTheActiveMode() throws Exception {
		config("expert_mob_exp", "2.0");
		// replaceFirst drops the first output line so only the drop line is compared; a multiplier
		// of 2.0 turns 5 XP into 10.
		assertEquals("dropped 5 XP\n", run("spawn minecraft:zombie", "kill").replaceFirst(".*\n", ""));
		choose("expert");
		assertEquals("dropped 10 XP\n", run("spawn minecraft:zombie", "kill").replaceFirst(".*\n", ""));
	}
}
