/*
 * Registers the mod's single menu type, difficulty_selectmenu, through a deferred register.
 * IForgeMenuType.create wraps the menu constructor so the client can build the menu from a window
 * id, the player inventory and extra buffer data sent by the server when the menu opens.
 */
package net.prilenix.truedifficultyscale.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.prilenix.truedifficultyscale.world.inventory.DifficultySelectmenuMenu;

public class TruedifficultyscaleModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "truedifficultyscale");
	public static final RegistryObject<MenuType<DifficultySelectmenuMenu>> DIFFICULTY_SELECTMENU = REGISTRY.register("difficulty_selectmenu", () -> IForgeMenuType.create(DifficultySelectmenuMenu::new));
}
