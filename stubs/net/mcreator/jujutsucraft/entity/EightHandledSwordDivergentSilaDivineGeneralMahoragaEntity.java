// Stand-in for the base mod's EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity (the Ten Shadows shikigami Mahoraga):
// a plain mob to summon; the add-on tests for it with instanceof.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity extends Monster {
	public EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity(EntityType<? extends EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity> type, Level level) {
		super(type, level);
	}
}
