package net.prilenix.truedifficultyscale.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.prilenix.truedifficultyscale.procedures.ItemRemoval3Procedure;

/**
 * A left click at nothing, which fires on the client only. The server runs ItemRemoval3Procedure
 * for the sender, so its stacks are the ones removed and the message shows.
 */
public class ItemRemoval3Message {
	public ItemRemoval3Message() {
	}

	public ItemRemoval3Message(FriendlyByteBuf buffer) {
	}

	public static void buffer(ItemRemoval3Message message, FriendlyByteBuf buffer) {
	}

	public static void handler(ItemRemoval3Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> ItemRemoval3Procedure.execute(context.getSender().m_9236_(), context.getSender()));
		context.setPacketHandled(true);
	}
}
