// Stand-in for the base mod's KeyChangeTechniqueOnKeyPressedProcedure (a mixin target): steps the selected technique slot (back when sneaking) within 0-21 to the next one ChangeTechniqueTestProcedure does not skip; slot 20 is named "Domain Expansion".
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeyChangeTechniqueOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (vars == null)
			return;
		double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
		int step = entity.m_6144_() ? -1 : 1;
		int selected = (int) vars.PlayerSelectCurseTechnique;
		if (!vars.noChangeTechnique)
			selected = (selected + step + 22) % 22;
		for (int i = 0; i < 22 && ChangeTechniqueTestProcedure.execute(world, x, y, z, entity, technique, selected); i++)
			selected = (selected + step + 22) % 22;
		vars.PlayerSelectCurseTechnique = selected;
		if (selected == 20)
			vars.PlayerSelectCurseTechniqueName = "Domain Expansion";
		vars.noChangeTechnique = false;
		vars.syncPlayerVariables(entity);
	}
}
