/*
 * Copies the display name of the given item stack into PlayerDomainName in this mod's player
 * capability and syncs it.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class PlayerDomainNameRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The write and the sync are skipped when the stored name already matches, so repeated
		// calls with the same name send nothing.
		if (!(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerDomainName).equals(itemstack.m_41611_().getString()))) {
			{
				String _setval = itemstack.m_41611_().getString();
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerDomainName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
