/*
 * On the client only, during mod setup, links the difficulty_selectmenu menu type to
 * DifficultySelectmenuScreen, so opening that menu shows this screen.
 */
package net.prilenix.truedifficultyscale.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.prilenix.truedifficultyscale.client.gui.DifficultySelectmenuScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class TruedifficultyscaleModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued to run on the main thread because setup events run in parallel across mods.
		// Calling get() on the menu type is valid here because registration finishes before client
		// setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TruedifficultyscaleModMenus.DIFFICULTY_SELECTMENU.get(), DifficultySelectmenuScreen::new);
		});
	}
}
