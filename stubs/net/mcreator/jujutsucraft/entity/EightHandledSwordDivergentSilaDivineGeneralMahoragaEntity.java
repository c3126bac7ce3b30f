// Stand-in for the base mod's EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity (the Ten Shadows shikigami Mahoraga): a plain mob to summon.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity extends PathfinderMob {
	public EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity(EntityType<EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity> type, Level level) {
		super(type, level);
	}
}
