/*
 * Defines an item that forwards a main-hand right click to the cursed-technique right-click
 * procedure, while off-hand clicks return the base result untouched. While the item is in an
 * inventory, each tick checks whether this exact stack sits in the holder's off hand. If so, it
 * clears three effects from a living holder when the level is not client-side, and for a player it
 * swaps the stack into the main hand. The tooltip adds one fixed line after the base entries.
 */
package net.mcreator.jujutsukaisengt.item;

import java.util.List;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.procedures.CursedTechniqueItemRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CursedTechniqueItemItem extends Item {
	public CursedTechniqueItemItem() {
 	   super(new Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}
	
	@Override
	public UseAnim m_6164_(ItemStack par1) {
		return UseAnim.SPEAR;
	}

	@Override
	public boolean m_8096_(BlockState par1) {
		return true;
	}

	@Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237113_("Innate Cursed Technique"));
   }
   
   @Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player entity, InteractionHand hand) {
		// The base result is fetched first and its stack is passed on; both branches return this
		// same result, so whatever the procedure does never changes the outcome reported for the
		// click.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(level, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		
		if(hand==InteractionHand.OFF_HAND){
			return ar;
		} else {
			CursedTechniqueItemRightclickedProcedure.execute(level, entity, itemstack);
			return ar;
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Stacks are compared by identity, so a different stack of the same item in the off hand
		// does not match; the side check keeps effect removal off the client.
		if (entity instanceof LivingEntity _ent && _ent.m_21206_() == itemstack && !_ent.m_9236_().m_5776_()) {
			_ent.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
			_ent.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_2.get());
			_ent.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get());
		}
		// Move this item from the off hand into the main hand, swapping the two stacks.
		if (entity instanceof Player _player && _player.m_21206_() == itemstack) {
			// This runs after the effect removal on the same tick because, once swapped, the
			// off-hand test above would no longer match; this block has no side check, so it runs
			// on both sides.
			ItemStack _setstack = _player.m_21205_();
			_player.m_21008_(InteractionHand.OFF_HAND, _setstack);
			_player.m_21008_(InteractionHand.MAIN_HAND, itemstack);
		}
	}
}
