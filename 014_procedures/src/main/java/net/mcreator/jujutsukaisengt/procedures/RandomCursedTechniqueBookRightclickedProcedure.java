/*
 * On right-click, rolls a random cursed technique for the entity through RileyRandomCTHelper.roll,
 * then passes the entity to RileyGTMahoragaRewardFix.apply.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomCursedTechniqueBookRightclickedProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      RileyRandomCTHelper.roll(world, entity);
      RileyGTMahoragaRewardFix.apply(entity);
   }
}
