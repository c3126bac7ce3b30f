/*
 * Applies skill-related effects while the entity's OKKOTSU effect has at least 60 ticks left, and
 * does nothing below that or without the effect. It grants one long vanilla effect once, raises
 * cnt6 to 5 for some skill values, and for skill 503 keeps three short effect changes renewed on
 * each call.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OkkotsuOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.OKKOTSU.get()) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.OKKOTSU.get()).m_19557_() : 0) >= 60) {
			// Checking first means the 2000-tick effect is added once and then counts down, rather
			// than being reset on every call.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19611_))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2000, 0, false, false));
			}
			if ((entity.getPersistentData().m_128459_("skill") >= 500 && entity.getPersistentData().m_128459_("skill") >= 501) || entity.getPersistentData().m_128459_("skill") == 503) {
				// cnt6 from 0.1 up to just under 5 is raised to 5; a value of 0 and values of 5 or
				// more are kept.
				if (entity.getPersistentData().m_128459_("cnt6") >= 0.1 && entity.getPersistentData().m_128459_("cnt6") < 5) {
					entity.getPersistentData().m_128347_("cnt6", 5);
				}
			}
			if (entity.getPersistentData().m_128459_("skill") == 503) {
				// These 10-tick effects, one at the OKKOTSU amplifier and one at amplifier 3, last
				// only as long as calls keep renewing them. One vanilla effect is also removed on
				// each call.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.OKKOTSU.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.OKKOTSU.get()).m_19564_()
							: 0), false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 3, false, false));
			}
		}
	}
}
