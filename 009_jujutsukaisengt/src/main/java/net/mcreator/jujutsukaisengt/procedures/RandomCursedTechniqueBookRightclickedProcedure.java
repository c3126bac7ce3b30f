/*
 * Forwards the level and entity unchanged to RileyRandomCTHelper.roll, which does all the work;
 * nothing here checks the side or the entity type.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomCursedTechniqueBookRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		RileyRandomCTHelper.roll(world, entity);
	}
}
