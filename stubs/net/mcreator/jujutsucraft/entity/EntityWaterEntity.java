// Stand-in for the base mod's EntityWaterEntity (the water Dagon's technique fires): a mob with a tracked "type" value (1 is the blood kind).
package net.mcreator.jujutsucraft.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class EntityWaterEntity extends PathfinderMob {
	public static final EntityDataAccessor<Integer> DATA_type = new EntityDataAccessor<>(100);

	public EntityWaterEntity(EntityType<? extends EntityWaterEntity> type, Level level) {
		super(type, level);
		m_20088_().m_135372_(DATA_type, 0);
	}
}
