// Stand-in for Minecraft 1.20.1's integrated server: one overworld saved under the world folder, its players,
// commands and ticks.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer {
	private final ServerLevel overworld;
	public final List<ServerPlayer> players = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public MinecraftServer(File worldDir) {
		TagLoader.load(worldDir);
		overworld = new ServerLevel(this, new File(worldDir, "data"));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	/**
	 * Only the very Level.f_46428_ object matches; a key built anew for the overworld gives null,
	 * since these stub keys are not interned like Minecraft's.
	 */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension == Level.f_46428_ ? overworld : null;
	}

	public void join(ServerPlayer player) {
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void tick() {
		for (ServerPlayer player : players)
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, LogicalSide.SERVER, player));
	}

	public void stop() {
		overworld.m_8895_().m_78151_();
	}
}
