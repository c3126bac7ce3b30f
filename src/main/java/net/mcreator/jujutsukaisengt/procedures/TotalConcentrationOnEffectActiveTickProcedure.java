/*
 * Takes an entity and runs no statements, so calls change nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class TotalConcentrationOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
	}
}
