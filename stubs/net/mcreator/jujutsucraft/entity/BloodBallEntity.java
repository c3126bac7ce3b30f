// Stand-in for the base mod's BloodBallEntity (Choso's blood ball): a plain mob to summon.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class BloodBallEntity extends PathfinderMob {
	public BloodBallEntity(EntityType<BloodBallEntity> type, Level level) {
		super(type, level);
	}
}
