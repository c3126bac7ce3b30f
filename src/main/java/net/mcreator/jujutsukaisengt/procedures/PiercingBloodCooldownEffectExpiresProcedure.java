/*
 * Calls m_21153_ with 0 on a living entity whose registry key is jujutsucraft:blood_ball, once its
 * PIERCING_BLOOD_COOLDOWN reading is 1 or below; every other entity type is left alone.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class PiercingBloodCooldownEffectExpiresProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Kill the blood ball once its cooldown effect is about to run out
		if (((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).toString()).equals("jujutsucraft:blood_ball")
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.PIERCING_BLOOD_COOLDOWN.get()) : null) == null
						? 0
						: (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.PIERCING_BLOOD_COOLDOWN.get()).m_19557_()
								: 0)) <= 1)) {
			// Reached when the effect is missing, which counts as 0, or when its m_19557_ value is
			// 0 or 1; a value of 2 or more skips this.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(0);
		}
	}
}
