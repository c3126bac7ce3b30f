/*
 * Lets an item with the CURSED_TECHNIQUE_NAME enchantment act as a saved slot for the player's
 * selected cursed technique, using the tag keys Select1 (number) and Select2 (name). When m_6144_
 * is true it copies the current selection from the jujutsucraft capability into the tag and
 * renames the item. Otherwise it writes the saved pair back into the capability. It then calls
 * m_21011_ on the hand holding this item type.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueItemRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		if (itemstack.getEnchantmentLevel(JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_NAME.get()) >= 1) {
			if (entity.m_6144_()) {
				// Saving runs only when the tag number differs from the current selection, so
				// saving again with the same selection changes nothing.
				if (itemstack.m_41784_().m_128459_("Select1") != ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))).PlayerSelectCurseTechnique) {
					itemstack.m_41784_().m_128359_("Select2",
							(((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))).PlayerSelectCurseTechniqueName));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Saved " + ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName)), false);
					// This must follow the Select2 write above so the new name reads the fresh
					// value: this mod's CursedTechniqueName, then the saved name in angle
					// brackets.
					itemstack.m_41714_(Component.m_237113_(
							((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName + " <" + itemstack.m_41784_().m_128461_("Select2") + ">")));
					itemstack.m_41784_().m_128347_("Select1", (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique)));
				}
			} else if (!entity.m_6144_()) {
				// Restoring also needs the numbers to differ: with Select1 at 3 and the selection
				// at 5, the saved name and then 3 are written, each write followed by a sync.
				if (itemstack.m_41784_().m_128459_("Select1") != ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))).PlayerSelectCurseTechnique) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = itemstack.m_41784_().m_128461_("Select2");
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((itemstack.m_41784_().m_128461_("Select2"))), false);
					{
						double _setval = (itemstack.m_41784_().m_128459_("Select1"));
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechnique = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The main hand is checked first, so if both hands hold this item type only MAIN_HAND
			// is used; stacks are compared by item type only.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
			}
		}
	}
}
