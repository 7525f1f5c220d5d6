/*
 * Sets up the mod when Forge constructs it: it attaches the item and menu registries to the mod
 * event bus, registers the common config file, and registers three packet types on one network
 * channel. Every packet the mod sends goes through PACKET_HANDLER, so the channel and its message
 * ids must be the same on client and server.
 */
package net.prilenix.truedifficultyscale;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.prilenix.truedifficultyscale.configuration.DifficulyScaleConfigConfiguration;
import net.prilenix.truedifficultyscale.init.TruedifficultyscaleModItems;
import net.prilenix.truedifficultyscale.init.TruedifficultyscaleModMenus;
import net.prilenix.truedifficultyscale.network.DifficultySelectmenuButtonMessage;
import net.prilenix.truedifficultyscale.network.ItemRemoval3Message;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod("truedifficultyscale")
public class TruedifficultyscaleMod {
	public static final String MODID = "truedifficultyscale";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks compare against PROTOCOL_VERSION, so the channel accepts a peer only
	 * when its version string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public TruedifficultyscaleMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TruedifficultyscaleModItems.REGISTRY.register(bus);
		TruedifficultyscaleModMenus.REGISTRY.register(bus);
		// This file name is the one ConfigTest reads back from the config folder.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DifficulyScaleConfigConfiguration.SPEC, "truedifficultyscale-common.toml");
		// Ids 0, 1 and 2 are the discriminators written on the wire. Each message needs its own
		// id, and the pairing of id to class must match on both sides, so a new message takes the
		// next free id.
		PACKET_HANDLER.registerMessage(0, DifficultySelectmenuButtonMessage.class, DifficultySelectmenuButtonMessage::buffer, DifficultySelectmenuButtonMessage::new, DifficultySelectmenuButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, TruedifficultyscaleModVariables.SavedDataSyncMessage.class, TruedifficultyscaleModVariables.SavedDataSyncMessage::buffer, TruedifficultyscaleModVariables.SavedDataSyncMessage::new,
				TruedifficultyscaleModVariables.SavedDataSyncMessage::handler);
		PACKET_HANDLER.registerMessage(2, ItemRemoval3Message.class, ItemRemoval3Message::buffer, ItemRemoval3Message::new, ItemRemoval3Message::handler);
	}
}
