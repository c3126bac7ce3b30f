/*
 * Defines a single-stack item of Rarity.EPIC that, when used, runs
 * RandomCursedTechniqueBookRightclickedProcedure with the world and player. When world is null or
 * m_5776_() is false, it then empties the stack in the used hand, so each use consumes the book.
 */
package net.mcreator.jujutsukaisengt.item;

import net.mcreator.jujutsukaisengt.procedures.RandomCursedTechniqueBookRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class RandomCursedTechniqueBookItem extends Item {
	public RandomCursedTechniqueBookItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Captured before the procedure runs, as a fallback to empty if the later hand lookup
		// yields null.
		ItemStack itemstack = entity == null ? null : entity.m_21120_(hand);
		// The parent result is computed first and returned unchanged, so emptying the stack does
		// not change the reported outcome.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		RandomCursedTechniqueBookRightclickedProcedure.execute(world, entity);
		if (world == null || !world.m_5776_()) {
			try {
				ItemStack _cs = entity == null ? null : entity.m_21120_(hand);
				if (_cs != null) {
					// Count goes to 0 and the hand then gets ItemStack.f_41583_; any Throwable is
					// swallowed, so a failure here never aborts the use.
					_cs.m_41764_(0);
					try {
						entity.m_21008_(hand, ItemStack.f_41583_);
					} catch (Throwable e) {
					}
				} else {
					if (itemstack != null)
						itemstack.m_41764_(0);
				}
			} catch (Throwable e) {
			}
		}
		return ar;
	}
}
