/*
 * execute takes the level, entity and held stack and leaves all of them unchanged; the private
 * helper writes a technique number into the given player variables and only afterwards syncs them
 * to the entity.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BloodManipulationItemInHandTickProcedure {
	public static void execute(LevelAccessor level, Entity entity, ItemStack itemstack) {
		// Intentionally does nothing.
	}

	// Unused: sets the player's curse technique and syncs it.
	private static void applyCurseTechnique(double technique, Entity entity, JujutsucraftModVariables.PlayerVariables playerVars) {
		playerVars.PlayerCurseTechnique = technique;
		playerVars.syncPlayerVariables(entity);
	}
}
