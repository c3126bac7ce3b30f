/*
 * Returns true only when the entity is a Player whose f_36096_ holds a StatsGuiMenu; a null entity
 * or a non-player gives false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.world.inventory.StatsGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OverlayText1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _plr ? _plr.f_36096_ instanceof StatsGuiMenu : false) {
			return true;
		} else {
			return false;
		}
	}
}
