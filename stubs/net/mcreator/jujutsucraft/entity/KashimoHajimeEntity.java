// Stand-in for the base mod's KashimoHajimeEntity (the boss Kashimo Hajime): a plain mob to summon.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class KashimoHajimeEntity extends PathfinderMob {
	public KashimoHajimeEntity(EntityType<KashimoHajimeEntity> type, Level level) {
		super(type, level);
	}
}
