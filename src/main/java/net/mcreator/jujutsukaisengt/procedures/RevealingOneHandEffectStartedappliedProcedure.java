/*
 * Gives the entity a hidden MobEffects.f_19600_ on the server, lasting 60 ticks less than its
 * current REVEALING_ONE_HAND and one amplifier above any f_19600_ it holds. With 400 ticks left
 * and no f_19600_, the result is 340 ticks at amplifier 1.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RevealingOneHandEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.REVEALING_ONE_HAND.get()))
						? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.REVEALING_ONE_HAND.get()).m_19557_()
						: 0) - 60, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1, false, false));
		}
	}
}
