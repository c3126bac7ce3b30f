/*
 * Returns true only when BindingVow in the player capability is 0 and the persistent
 * BindingVowTimer value is at least 1; a null entity gives false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class BindingVow0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 0
				&& entity.getPersistentData().m_128459_("BindingVowTimer") >= 1) {
			return true;
		}
		return false;
	}
}
