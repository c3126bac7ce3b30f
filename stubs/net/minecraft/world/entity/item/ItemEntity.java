// Stand-in for Minecraft's ItemEntity: a stack lying on the ground, with its pick-up delay; a player touching it picks it up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.f_20461_, level);
		this.stack = stack;
		m_6034_(x, y, z);
	}

	public ItemStack m_32055_() {
		return stack;
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	/** playerTouch: on the server, once the pick-up delay is over, what fits goes into the player's inventory; an emptied item is gone. */
	public void m_6123_(net.minecraft.world.entity.player.Player player) {
		if (m_9236_().m_5776_() || pickupDelay > 0)
			return;
		player.m_150109_().m_36054_(stack);
		if (stack.m_41619_())
			m_146870_();
	}

	@Override
	public void m_8119_() {
		// Counts down even at 32767, which Minecraft keeps as never-pickable.
		super.m_8119_();
		if (pickupDelay > 0)
			pickupDelay--;
	}
}
