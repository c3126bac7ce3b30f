/*
 * Provides a living-tick handler and a level-and-entity entry point, and both return immediately
 * without changing any state.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;

public class InitDomainMobProcedure {
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
	}

	public static void execute(LevelAccessor world, Entity entity) {
	}
}
