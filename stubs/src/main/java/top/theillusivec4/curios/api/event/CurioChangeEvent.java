// Stand-in for the Curios API's CurioChangeEvent: a curio slot's content changed.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CurioChangeEvent extends LivingEvent {
	private final ItemStack to;

	public CurioChangeEvent(LivingEntity entity, ItemStack to) {
		super(entity);
		this.to = to;
	}

	public ItemStack getTo() {
		return to;
	}
}
