// Stand-in for the base mod's InfinityActiveTickProcedure (a mixin target, run each tick while the Infinity effect is on): the base mod's own Infinity field is not modelled; it records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class InfinityActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null && world instanceof Level level)
			level.record("jujutsucraft infinity tick " + entity.m_6302_());
	}
}
