// Stand-in for the base mod's PlayerTickSecondTechniqueProcedure (a mixin target, run each player tick): without a second technique of its own, the second technique follows the first.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerTickSecondTechniqueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
			if (!vars.SecondTechnique && vars.PlayerCurseTechnique2 != vars.PlayerCurseTechnique) {
				vars.PlayerCurseTechnique2 = vars.PlayerCurseTechnique;
				vars.syncPlayerVariables(entity);
			}
		});
	}
}
