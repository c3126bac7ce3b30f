/*
 * Runs on each active tick of ISHIGORI_BERSERKER and, when that effect's remaining duration is 600
 * ticks or more, replaces it with a longer, one-level-higher MobEffects.f_19600_ instance.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IshigoriBerserkerOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the effect reads as duration 0, so an instance applied with fewer than
		// 600 ticks simply runs out unchanged.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.ISHIGORI_BERSERKER.get()) ? _livEnt0.m_21124_(JujutsuKaisenGt2ModMobEffects.ISHIGORI_BERSERKER.get()).m_19557_() : 0) >= 600) {
			// Server side only: 3000 ticks at the current f_19600_ amplifier plus one (absent
			// counts as 0 and gives 1; amplifier 2 gives 3), non-ambient with particles hidden.
			if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3000, (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19600_) ? _livEnt2.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.ISHIGORI_BERSERKER.get());
		}
	}
}
