// Stand-in for the base mod's ChangeTechniqueTestProcedure (a mixin target): true when the technique slot must be skipped; the base mod leaves it to its second test.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChangeTechniqueTestProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, double technique, double selected) {
		if (entity == null)
			return false;
		return ChangeTechniqueTest2Procedure.execute(world, x, y, z, entity, technique, selected);
	}
}
