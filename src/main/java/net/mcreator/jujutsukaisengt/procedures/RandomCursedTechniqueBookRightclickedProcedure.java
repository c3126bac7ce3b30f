/*
 * Passes the level and entity unchanged to RileyCTRollGui.start, which does all of the work.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomCursedTechniqueBookRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		RileyCTRollGui.start(world, entity);
	}
}
