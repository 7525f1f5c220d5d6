/*
 * Sends the three difficulty names to a player as chat messages, each name followed by its
 * explanation text read from the mod configuration. Every send is guarded by a Player check and a
 * server-side check, so a client-side or non-player call prints nothing. The false flag puts the
 * lines in chat rather than the action bar, so all six stay visible together.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.prilenix.truedifficultyscale.configuration.DifficulyScaleConfigConfiguration;

public class GetExplanationsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Order is heading then text for casual, then expert, then malicious, so each explanation
		// appears under its own name.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7aCasual"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(DifficulyScaleConfigConfiguration.CASUAL_EXPLANATION.get()), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7dExpert"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(DifficulyScaleConfigConfiguration.EXPERT_EXPLANATION.get()), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A74Malicious"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(DifficulyScaleConfigConfiguration.MALICIOUS_EXPLANATION.get()), (false));
	}
}
