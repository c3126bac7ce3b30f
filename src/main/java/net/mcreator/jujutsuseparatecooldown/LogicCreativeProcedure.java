/*
 * Returns m_7500_ for a Player; any other entity or null gives false.
 */
package net.mcreator.jujutsuseparatecooldown;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LogicCreativeProcedure {
	public static boolean execute(Entity entity) {
		if (entity instanceof Player) {
			return (((Player) entity).m_7500_());
		}
		return false;
	}
}
