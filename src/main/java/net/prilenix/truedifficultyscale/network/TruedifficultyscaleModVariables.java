/*
 * Keeps the mode flags and the screen timer in one saved-data record and mirrors that record to
 * clients. Server code reads and writes it through MapVariables.get and then calls syncData, which
 * broadcasts a full snapshot as a SavedDataSyncMessage. The client handler reads that snapshot
 * into the static clientSide instance, which get returns for any level that is not a server level.
 * A login sends the same snapshot to the new player alone.
 */
package net.prilenix.truedifficultyscale.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.prilenix.truedifficultyscale.TruedifficultyscaleMod;

/**
 * The difficulty mode is one value for the whole world: it is kept in the overworld's saved data on
 * the server, and every client holds a copy that the server replaces on each sync and on login.
 */
@Mod.EventBusSubscriber
public class TruedifficultyscaleModVariables {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Without this send, a joining client would keep its default clientSide values until the
		// next syncData call.
		if (event.getEntity() instanceof ServerPlayer player)
			TruedifficultyscaleMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "truedifficultyscale_mapvars";
		/**
		 * One shared instance per game process, filled by the sync handler and returned by get for
		 * any level that is not a ServerLevel; syncData called with such a level does not send it
		 * anywhere.
		 */
		static final MapVariables clientSide = new MapVariables();
		public double global_timer = 0;
		public boolean select_one = false;
		public boolean casual_mode_active = false;
		public boolean expert_mode_active = false;
		public boolean malicious_mode_active = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * read and the save method use the same five keys; a key renamed in one but not the other
		 * loses that field on reload and on sync.
		 */
		public void read(CompoundTag nbt) {
			global_timer = nbt.m_128459_("global_timer");
			select_one = nbt.m_128471_("select_one");
			casual_mode_active = nbt.m_128471_("casual_mode_active");
			expert_mode_active = nbt.m_128471_("expert_mode_active");
			malicious_mode_active = nbt.m_128471_("malicious_mode_active");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("global_timer", global_timer);
			nbt.m_128379_("select_one", select_one);
			nbt.m_128379_("casual_mode_active", casual_mode_active);
			nbt.m_128379_("expert_mode_active", expert_mode_active);
			nbt.m_128379_("malicious_mode_active", malicious_mode_active);
			return nbt;
		}

		/**
		 * Calls m_77762_() first, then broadcasts only when given a ServerLevel. Each call sends
		 * all five fields to every player, so NormalButtonProcedure, which syncs after each field,
		 * sends four packets.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof ServerLevel)
				TruedifficultyscaleMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables vars) {
			this.data = vars.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data));
			context.setPacketHandled(true);
		}
	}
}
