/*
 * Keeps the jujutsucraft capability's PlayerCurseTechnique equal to the value m_19564_ returns for
 * the CURSED_TECHNIQUE effect on the entity, so the effect sets the technique while it ticks.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect value falls back to 0 when the entity is not a LivingEntity or lacks the
		// effect, and the capability is written and synced only when it differs.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get())) ? _livingEntity0.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0))) {
			double _setval = ((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get())) ? _livingEntity3.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0);
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
