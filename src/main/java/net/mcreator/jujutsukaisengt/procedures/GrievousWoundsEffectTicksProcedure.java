/*
 * While a living entity has REVERSE_CURSED_TECHNIQUE, refreshes FATIGUE for 10 ticks on the server
 * side. The level is the current FATIGUE amplifier plus the GRIEVOUS_WOUNDS_EFFECT amplifier.
 * Either missing effect counts as 0.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GrievousWoundsEffectTicksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity
				&& ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) {
			// The amplifier builds on the current level, so repeated calls stack. Example: FATIGUE
			// 2 with wounds 1 gives 3, then 4 on the next call while FATIGUE is still active. With
			// wounds at 0 the level is only refreshed.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(), 10, ((entity instanceof LivingEntity
						&& _entity.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))
								? _entity.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19564_()
								: 0)
										+ ((entity instanceof LivingEntity
												&& _entity.m_21023_(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get()))
														? _entity.m_21124_(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get())
																.m_19564_()
														: 0),
						false, false));
		}
	}
}
