// Stand-in for Minecraft 1.20.1's LocalPlayer, joined in process to its ServerPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level);
		this.server = server;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Logs the text, § codes stripped, instead of showing chat or the action bar.
		Minecraft.m_91087_().messages.add((actionBar ? "[action bar] " : "[chat] ") + message.m_130668_().replaceAll("\u00A7.", ""));
	}

	@Override
	public void m_6915_() {
		server.m_6915_();
	}

	public void clientSideCloseContainer() {
		f_36096_ = f_36095_;
		Minecraft.m_91087_().m_91152_(null);
	}
}
