/*
 * Holds the state of the difficulty select menu on each side: the opening player, that player's
 * level, and the block position read from the opening buffer. m_6875_ returns true for any player,
 * and m_7648_ returns ItemStack.f_41583_ for any index.
 */
package net.prilenix.truedifficultyscale.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.prilenix.truedifficultyscale.init.TruedifficultyscaleModMenus;

/**
 * A menu without slots. x, y and z are the block position the emblem sent when it opened the menu.
 */
public class DifficultySelectmenuMenu extends AbstractContainerMenu {
	/**
	 * Static, so one map is shared by every menu instance and every player in the process.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public DifficultySelectmenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TruedifficultyscaleModMenus.DIFFICULTY_SELECTMENU.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The position must come first in extraData; the emblem writes nothing else.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
