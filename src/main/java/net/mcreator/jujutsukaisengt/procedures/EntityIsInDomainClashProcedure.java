/*
 * Offers a player-tick handler and a level-and-entity entry point, and neither reads nor changes
 * any state.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;

public class EntityIsInDomainClashProcedure {
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
	}

	public static void execute(LevelAccessor world, Entity entity) {
	}
}
