/*
 * Lets a player whose cursed technique is 5 store a selected technique on an enchanted item and
 * restore it later; any other player gets a chat notice and nothing changes. When m_6144_ is true,
 * the current selection number is saved in the stack tag as Select1, its name as Select2, and the
 * stack is renamed. Otherwise those tag values are copied back into the player's variables and
 * synced. In both cases the hand holding an item of the same kind is then swung.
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
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueItemRightclickedProcedure {
   /**
    * Acts only when the stack has the cursed-technique-name enchantment at level 1 or higher, and
    * the player's cursed technique is 5.
    */
   public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         if (itemstack.getEnchantmentLevel((Enchantment)JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_NAME.get()) >= 1) {
            // If the capability is missing, a fresh default PlayerVariables instance stands in, so
            // the technique check below is made against its default values.
            JujutsucraftModVariables.PlayerVariables _plrCldCheck1 = (JujutsucraftModVariables.PlayerVariables)entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
            if (_plrCldCheck1.PlayerCurseTechnique != 5.0D) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.m_9236_().m_5776_()) _player.m_5661_(Component.m_237113_("Extraction is disabled unless you have Yuta/Copy."), false);
               }
               // Returning here skips both tag branches and the hand swing.
               return;
            }
            if (entity.m_6144_()) {
               // Saving runs only when Select1 differs from the current selection number.
               // Repeating the use with an unchanged selection therefore does nothing, not even a
               // rename.
               if (itemstack.m_41784_().m_128459_("Select1") != _plrCldCheck1.PlayerSelectCurseTechnique) {
                  // Select2 is written before the rename because the rename reads it back from the
                  // tag.
                  itemstack.m_41784_().m_128359_("Select2", _plrCldCheck1.PlayerSelectCurseTechniqueName);
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     if (!_player.m_9236_().m_5776_()) _player.m_5661_(Component.m_237113_("Saved " + _plrCldCheck1.PlayerSelectCurseTechniqueName), false);
                  }
                  // The new stack name joins the GT CursedTechniqueName and the saved name, so "A"
                  // and "B" give "A <B>".
                  itemstack.m_41714_(Component.m_237113_(((JujutsuKaisenGt2ModVariables.PlayerVariables)entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName + " <" + itemstack.m_41784_().m_128461_("Select2") + ">"));
                  // Select1 is written last. Once it matches the player's selection, the check
                  // above blocks further saves until the selection changes.
                  itemstack.m_41784_().m_128347_("Select1", _plrCldCheck1.PlayerSelectCurseTechnique);
               }
            } else if (itemstack.m_41784_().m_128459_("Select1") != _plrCldCheck1.PlayerSelectCurseTechnique) {
               // Copies the stored pair onto the player. For example, Select1 3.0 with a current
               // selection of 7.0 leaves the player at 3.0 with Select2 as the name. After that
               // the two values match and this branch stops firing.
               _plrCldCheck1.PlayerSelectCurseTechniqueName = itemstack.m_41784_().m_128461_("Select2");
               _plrCldCheck1.syncPlayerVariables(entity);
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.m_9236_().m_5776_()) _player.m_5661_(Component.m_237113_(itemstack.m_41784_().m_128461_("Select2")), false);
               }
               _plrCldCheck1.PlayerSelectCurseTechnique = itemstack.m_41784_().m_128459_("Select1");
               // This second sync sends the number as well as the name that was synced earlier.
               _plrCldCheck1.syncPlayerVariables(entity);
            }

            // The main hand is checked first. A hand qualifies when it holds the same item type as
            // the used stack, which need not be that very stack.
            if ((entity instanceof LivingEntity ? ((LivingEntity)entity).m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
               if (entity instanceof LivingEntity) {
                  ((LivingEntity)entity).m_21011_(InteractionHand.MAIN_HAND, true);
               }
            } else if ((entity instanceof LivingEntity ? ((LivingEntity)entity).m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_() && entity instanceof LivingEntity) {
               ((LivingEntity)entity).m_21011_(InteractionHand.OFF_HAND, true);
            }

         }
      }
   }
}
