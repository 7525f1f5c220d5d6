// Stand-in for Forge 47's ForgeRegistries, holding the few vanilla items and entity types of the stand-in game.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();

	static {
		// Only these vanilla entries exist, while Forge's registries hold the whole game's.
		ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
		ITEMS.register(new ResourceLocation("stick"), Items.f_42398_);
		ITEMS.register(new ResourceLocation("diamond_sword"), Items.f_42388_);
		ENTITY_TYPES.register(new ResourceLocation("zombie"), EntityType.f_20501_);
		ENTITY_TYPES.register(new ResourceLocation("cow"), EntityType.f_20557_);
		ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
		ENTITY_TYPES.register(new ResourceLocation("item"), EntityType.f_20461_);
	}
}
