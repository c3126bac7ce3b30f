/*
 * Takes an entity and returns at once; nothing is changed.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class ShikigamiOnSpawnEffectExpiresProcedure {
	public static void execute(Entity entity) {
	}
}
