/*
 * Lets an item with the CURSED_TECHNIQUE_NAME enchantment save and restore a technique selection
 * that is kept in the other mod's player variables. While sneaking, it copies the player's
 * selected number into the stack tag "Select1" and the selected name into "Select2", then renames
 * the stack after that name. When not sneaking, it writes those saved values back into the player
 * variables and syncs them. Both branches act only when "Select1" differs from the player's
 * current number. In every case, the hand holding an item of this type is swung afterwards.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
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
		// An enchantment level of 0 means the stack is not enchanted, so nothing happens at all,
		// not even the hand swing.
		if (itemstack.getEnchantmentLevel(JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_NAME.get()) >= 1) {
			if (entity.m_6144_()) {
				// If the capability is absent, a new default PlayerVariables is compared instead.
				// A fresh stack has no "Select1", which reads as 0, so saving while the player's
				// selection is also 0 changes nothing.
				if (!(itemstack.m_41784_().m_128459_(("Select1")) == (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique)) {
					// "Select2" must be written before the rename, because the rename reads the
					// name back out of the tag.
					itemstack.m_41784_().m_128359_(("Select2"),
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Saved " + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName), false);
					itemstack.m_41714_(Component.m_237113_((itemstack.m_41784_().m_128461_(("Select2")))));
					// "Select1" is stored last, so later sneaking right-clicks with the same
					// selection skip this block and send no second "Saved" message.
					itemstack.m_41784_().m_128347_(("Select1"), (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique);
				}
			} else {
				if (!entity.m_6144_()) {
					// Equal numbers mean the saved selection is already active, so no variables
					// are written and no message is shown.
					if (!(itemstack.m_41784_().m_128459_(("Select1")) == (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique)) {
						{
							String _setval = itemstack.m_41784_().m_128461_(("Select2"));
							// The name and the number are synced separately, with the name first.
							// Each lambda sees only its own final _setval copy.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
								JujutsucraftModVariables.PlayerVariables capability = (JujutsucraftModVariables.PlayerVariables) cap;
								capability.PlayerSelectCurseTechniqueName = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((itemstack.m_41784_().m_128461_(("Select2")))), false);
						{
							double _setval = (double) itemstack.m_41784_().m_128459_(("Select1"));
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
								JujutsucraftModVariables.PlayerVariables capability = (JujutsucraftModVariables.PlayerVariables) cap;
								capability.PlayerSelectCurseTechnique = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// This compares the item type, not the stack itself, so when both hands hold this item
			// the main hand is the one swung.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
			}
		}
	}
}
