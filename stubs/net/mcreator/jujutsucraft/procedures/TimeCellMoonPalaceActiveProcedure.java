// Stand-in for the base mod's TimeCellMoonPalaceActiveProcedure (a domain's tick): its own effect is not modelled; it records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TimeCellMoonPalaceActiveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null && world instanceof Level level)
			level.record("jujutsucraft TimeCellMoonPalaceActive " + entity.m_6302_());
	}
}
