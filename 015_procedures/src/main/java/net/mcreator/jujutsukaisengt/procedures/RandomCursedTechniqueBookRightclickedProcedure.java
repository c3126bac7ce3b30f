package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomCursedTechniqueBookRightclickedProcedure {

	/**
	 * Runs the roll first so the reward adjustments see the newly rolled technique state.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Roll a new technique, then apply the Mahoraga reward adjustments.
		RileyRandomCTHlp.roll(world, entity);
		RileyGTMahoragaRewardFix.apply(entity);
	}
}
