// Stand-in for the base mod's key mappings and their key messages: a press runs the key's procedure on the server player (change technique; use the selected technique, which counts the use, switches Gojo's passive Infinity and for Choso runs CursedTechniqueChosoProcedure; the reverse cursed technique key (M) keeps PRESS_M on while held).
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
				vars.PlayerTechniqueUsedNumber++;
				vars.syncPlayerVariables(player);
				if (player.getPersistentData().m_128459_("skill") == 205)
					player.getPersistentData().m_128379_("infinity", !player.getPersistentData().m_128471_("infinity"));
				else if (technique == 10)
					CursedTechniqueChosoProcedure.execute(world, x, y, z, player);
				else
					world.record("jujutsucraft technique skill " + (int) player.getPersistentData().m_128459_("skill"));
			}
			case "reverse_cursed_technique" -> player.getPersistentData().m_128379_("PRESS_M", true);
			default -> {
				return false;
			}
		}
		return true;
	}

	/** Lets go of the key. */
	public static void release(String name, Player player) {
		if (name.equals("reverse_cursed_technique"))
			player.getPersistentData().m_128379_("PRESS_M", false);
	}
}
