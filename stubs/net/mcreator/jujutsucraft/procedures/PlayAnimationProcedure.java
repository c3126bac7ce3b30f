// Stand-in for the base mod's PlayAnimationProcedure: animations are not rendered; it records that one was asked for.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PlayAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null && world instanceof Level level)
			level.record("jujutsucraft animation " + entity.m_6302_());
	}
}
