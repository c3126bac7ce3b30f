/*
 * Keeps two decaying persistent-data counters, left_cnt1 and rig_cnt1, tied to LEFT_HAND_EFFECT
 * and RIGHT_HAND_EFFECT.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Animation1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While the effect is present the counter resets to 20; once it ends, each call subtracts
		// one while it is at least 1, so it reaches 0 after 20 calls without the effect and never
		// goes negative here.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.LEFT_HAND_EFFECT.get()))) {
			entity.getPersistentData().m_128347_("left_cnt1", 20);
		} else if (entity.getPersistentData().m_128459_("left_cnt1") >= 1 && !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsuKaisenGt2ModMobEffects.LEFT_HAND_EFFECT.get()))) {
			entity.getPersistentData().m_128347_("left_cnt1", (entity.getPersistentData().m_128459_("left_cnt1") - 1));
		}
		// The right-hand counter follows the same scheme.
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.RIGHT_HAND_EFFECT.get()))) {
			entity.getPersistentData().m_128347_("rig_cnt1", 20);
		} else if (entity.getPersistentData().m_128459_("rig_cnt1") >= 1 && !(entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsuKaisenGt2ModMobEffects.RIGHT_HAND_EFFECT.get()))) {
			entity.getPersistentData().m_128347_("rig_cnt1", (entity.getPersistentData().m_128459_("rig_cnt1") - 1));
		}
	}
}
