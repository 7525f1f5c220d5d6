// Stand-in for Forge 47's LivingExperienceDropEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Has no attacking player or original amount, unlike Forge's event.
 */
@Cancelable
public class LivingExperienceDropEvent extends LivingEvent {
	private int droppedExperience;

	public LivingExperienceDropEvent(LivingEntity entity, int droppedExperience) {
		super(entity);
		this.droppedExperience = droppedExperience;
	}

	public int getDroppedExperience() {
		return droppedExperience;
	}

	public void setDroppedExperience(int droppedExperience) {
		this.droppedExperience = droppedExperience;
	}
}
