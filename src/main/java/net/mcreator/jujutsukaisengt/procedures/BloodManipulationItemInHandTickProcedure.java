/*
 * Copies the rounded level of the CURSED_TECHNIQUE_ID_NUMBER enchantment on the given stack into
 * PlayerCurseTechnique2 whenever the two differ, then syncs the capability.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BloodManipulationItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A stack with that enchantment at level 3 turns a stored 6 into 3. A stack without it
		// reads level 0, which resets the value to 0.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != Math.round(itemstack.getEnchantmentLevel((JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_ID_NUMBER.get())))) {
			{
				double _setval = Math.round(itemstack.getEnchantmentLevel((JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_ID_NUMBER.get())));
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
