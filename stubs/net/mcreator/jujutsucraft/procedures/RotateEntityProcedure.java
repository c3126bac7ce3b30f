// Stand-in for the base mod's RotateEntityProcedure: turns the entity's eyes to face the given point.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class RotateEntityProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = x - entity.m_20185_(), dy = y - entity.m_20188_(), dz = z - entity.m_20189_();
		entity.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
		entity.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
	}
}
