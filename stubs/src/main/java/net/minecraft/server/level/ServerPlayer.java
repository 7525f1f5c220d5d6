// Stand-in for Minecraft 1.20.1's ServerPlayer: messages and menu closing reach the in-process client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/**
	 * Not in the game: checks that the in-process client's player is this one.
	 */
	public boolean connected() {
		return Minecraft.m_91087_() != null && Minecraft.m_91087_().f_91074_.server == this;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (connected())
			Minecraft.m_91087_().f_91074_.m_5661_(message, actionBar);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		if (connected())
			Minecraft.m_91087_().f_91074_.clientSideCloseContainer();
	}
}
