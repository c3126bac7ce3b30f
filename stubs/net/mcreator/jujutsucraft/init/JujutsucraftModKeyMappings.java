// Stand-in for the base mod's key mappings and their key messages: a press runs the key's procedure on the server player (change technique; use the selected technique, which for Choso runs CursedTechniqueChosoProcedure).
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueChosoProcedure;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class JujutsucraftModKeyMappings {
	/** Runs the key's procedure; false when the base mod has no such key. */
	public static boolean press(String name, Player player) {
		Level world = player.m_9236_();
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		switch (name) {
			case "change_technique" -> KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, player);
			case "use_technique" -> {
				JujutsucraftModVariables.PlayerVariables vars = player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
				double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
				// The skill number is the technique times 100 plus the selected slot (Choso's slot 15 is skill 1015).
				player.getPersistentData().m_128347_("skill", technique * 100 + vars.PlayerSelectCurseTechnique);
				if (technique == 10)
					CursedTechniqueChosoProcedure.execute(world, x, y, z, player);
				else
					world.record("jujutsucraft technique skill " + (int) player.getPersistentData().m_128459_("skill"));
			}
			default -> {
				return false;
			}
		}
		return true;
	}
}
