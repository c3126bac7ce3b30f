// Stand-in for the base mod's blood bullet (an arrow-like projectile Choso's technique fires).
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BulletBloodProjectileEntity extends AbstractArrow {
	public BulletBloodProjectileEntity(EntityType<? extends BulletBloodProjectileEntity> type, Level level) {
		super(type, level);
	}
}
