// Stand-in for Minecraft 1.20.1's EntityType, with the vanilla attributes and XP of the few mobs the
// stand-in game spawns.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<LivingEntity> f_20501_ = new EntityType<>(5, Map.of(Attributes.f_22276_, 20.0, Attributes.f_22279_, 0.23, Attributes.f_22284_, 2.0, Attributes.f_22281_, 3.0));
	public static final EntityType<LivingEntity> f_20557_ = new EntityType<>(2, Map.of(Attributes.f_22276_, 10.0, Attributes.f_22279_, 0.2, Attributes.f_22284_, 0.0));
	public static final EntityType<LivingEntity> f_20532_ = new EntityType<>(0, Map.of(Attributes.f_22276_, 20.0, Attributes.f_22279_, 0.1, Attributes.f_22281_, 1.0, Attributes.f_22284_, 0.0));
	public static final EntityType<Entity> f_20461_ = new EntityType<>(0, Map.of());
	public final int xpReward;
	public final Map<Attribute, Double> attributes;

	private EntityType(int xpReward, Map<Attribute, Double> attributes) {
		this.xpReward = xpReward;
		this.attributes = attributes;
	}

	/**
	 * Every type gives a plain LivingEntity here, unlike Minecraft, which builds the type's own
	 * entity class.
	 */
	public LivingEntity create(Level level) {
		return new LivingEntity(this, level);
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return TagLoader.contains(tag, ForgeRegistries.ENTITY_TYPES.getKey(this));
	}
}
