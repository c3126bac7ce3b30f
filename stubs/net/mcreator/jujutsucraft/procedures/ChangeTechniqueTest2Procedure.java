// Stand-in for the base mod's ChangeTechniqueTest2Procedure: the base mod's own further slot gate; none is modelled, so it skips no slot.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChangeTechniqueTest2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, double technique, double selected) {
		return false;
	}
}
