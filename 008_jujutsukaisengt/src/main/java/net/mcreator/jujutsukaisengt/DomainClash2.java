/*
 * Declares two static hooks, one taking a level and entity, one taking a player tick event;
 * neither body acts on its arguments.
 */
package net.mcreator.jujutsukaisengt;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;

public class DomainClash2 {
	public static void execute(LevelAccessor world, Entity entity) {
	}

	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
	}
}
