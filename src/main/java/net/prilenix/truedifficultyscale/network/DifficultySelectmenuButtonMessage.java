/*
 * Carries a button press from the select screen to the server and runs the matching procedure
 * there. The four ints travel in a fixed order. handleButtonAction maps the id to one procedure:
 * confirm acts on the player, and the others act on the player's level.
 */
package net.prilenix.truedifficultyscale.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.prilenix.truedifficultyscale.procedures.CancelButtonProcedure;
import net.prilenix.truedifficultyscale.procedures.CasualButtonProcedure;
import net.prilenix.truedifficultyscale.procedures.ConfirmButtonProcedure;
import net.prilenix.truedifficultyscale.procedures.ExpertButtonProcedure;
import net.prilenix.truedifficultyscale.procedures.MaliciousButtonProcedure;
import net.prilenix.truedifficultyscale.procedures.NormalButtonProcedure;

/**
 * A click on the difficulty select screen. The ids are 0 confirm, 1 cancel, 2 casual, 3 normal,
 * 4 expert and 5 malice, as the screen numbers them.
 */
public class DifficultySelectmenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decoding reads the ints in the same order that buffer writes them; reordering either side
	 * shifts every field.
	 */
	public DifficultySelectmenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DifficultySelectmenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DifficultySelectmenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DifficultySelectmenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued onto the server's main thread, because the procedures change world
		// state; the sender is the player who clicked.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Ids outside 0 to 5 match no branch and do nothing. The checks are separate ifs, but each
	 * compares the same local value, so at most one branch runs.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			ConfirmButtonProcedure.execute(entity);
		}
		if (buttonID == 1) {
			CancelButtonProcedure.execute(world);
		}
		if (buttonID == 2) {
			CasualButtonProcedure.execute(world);
		}
		if (buttonID == 3) {
			NormalButtonProcedure.execute(world);
		}
		if (buttonID == 4) {
			ExpertButtonProcedure.execute(world);
		}
		if (buttonID == 5) {
			MaliciousButtonProcedure.execute(world);
		}
	}
}
