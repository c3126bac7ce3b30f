// Stand-in for the base mod's ChargeParticleProcedure: the charging particles are not rendered; it records them with their strength.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ChargeParticleProcedure {
	public static void execute(LevelAccessor world, Entity entity, double strength) {
		if (entity != null && world instanceof Level level)
			level.record("jujutsucraft charge particles " + strength + " " + entity.m_6302_());
	}
}
