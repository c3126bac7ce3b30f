/*
 * Right-click handler that takes a world, entity and stack. Its execute body is empty, so calling
 * it has no effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TeamSelectRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {

	}

}
