// Stand-in for the base mod's ToadEntity (the Ten Shadows toad shikigami): a plain mob to summon.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ToadEntity extends PathfinderMob {
	public ToadEntity(EntityType<ToadEntity> type, Level level) {
		super(type, level);
	}
}
