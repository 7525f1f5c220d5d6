// Stand-in for Minecraft 1.20.1's Level: its side, and entities joining it.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	private final boolean clientSide;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	/**
	 * Only posts the join event; the entity isn't kept, unlike Minecraft's ServerLevel.
	 */
	public boolean m_7967_(Entity entity) {
		return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
	}
}
