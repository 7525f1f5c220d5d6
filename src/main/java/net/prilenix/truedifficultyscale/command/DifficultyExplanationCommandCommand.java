/*
 * Registers a no-argument server command, truedifficulty, that passes the command's entity to
 * GetExplanationsProcedure. When the source has no entity and the level is a ServerLevel, a Forge
 * fake player is passed instead, so the procedure gets a non-null entity in that case.
 */
package net.prilenix.truedifficultyscale.command;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.procedures.GetExplanationsProcedure;

@Mod.EventBusSubscriber
public class DifficultyExplanationCommandCommand {

	@SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("truedifficulty").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			GetExplanationsProcedure.execute(entity);
			// Reports 0 as the command result, whatever the procedure did.
			return 0;
		}));
	}
}
