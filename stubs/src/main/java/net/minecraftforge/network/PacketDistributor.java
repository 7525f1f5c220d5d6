// Stand-in for Forge 47's PacketDistributor: all clients, or one player's.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

/**
 * Only ALL and PLAYER, out of Forge's many distributors.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	public PacketTarget with(Supplier<T> player) {
		return new PacketTarget((ServerPlayer) player.get());
	}

	public record PacketTarget(ServerPlayer player) {
	}
}
