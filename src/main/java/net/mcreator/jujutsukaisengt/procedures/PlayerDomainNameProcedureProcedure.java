/*
 * Offers a player-tick handler and a level-and-player entry point, and both return immediately
 * without changing any state.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;

public class PlayerDomainNameProcedureProcedure {
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
	}

	public static void execute(LevelAccessor world, Entity player) {
	}
}
