/*
 * Declares a level-taking entry point whose body does nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.level.LevelAccessor;

public class FinalProcedureProcedure {
	public static void execute(LevelAccessor world) {
	}
}
