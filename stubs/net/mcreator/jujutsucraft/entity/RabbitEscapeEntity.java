// Stand-in for the base mod's RabbitEscapeEntity (the Ten Shadows rabbit escape shikigami): a plain mob to summon.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class RabbitEscapeEntity extends PathfinderMob {
	public RabbitEscapeEntity(EntityType<RabbitEscapeEntity> type, Level level) {
		super(type, level);
	}
}
