/*
 * Deals curse-type damage to an entity as a share of its m_21233_ value, unless the SURE_HIT value
 * is exactly 1, 6, 18 or 41 or SIMPLE_DOMAIN is present. Either DOMAIN_AMPLIFICATION or
 * FALLING_BLOSSOM_EMOTION picks a 0.1 factor; otherwise 0.2 is used.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SureHitEffectStartedappliedProcedure {
	/**
	 * Each skip test reads the SURE_HIT value again, and an absent effect counts as 0, so damage
	 * still goes through. Only the four exact values listed skip it. An entity that is not a
	 * LivingEntity passes every test and reaches the else branch with -1 as its base, which gives
	 * -1 * 0.2 = -0.2.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any damage is dealt.
		if (entity == null)
			return;
		// Simple domain blocks the sure-hit damage; domain amplification and falling blossom emotion halve it
		if (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get())
				? _livEnt6.m_21124_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()).m_19564_()
				: 0) != 1)
				&& ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()) ? _livEnt10
						.m_21124_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()).m_19564_() : 0) != 6)
				&& ((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()) ? _livEnt14
						.m_21124_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()).m_19564_() : 0) != 18)
				&& ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()) ? _livEnt18
						.m_21124_(JujutsuKaisenGt2ModMobEffects.SURE_HIT.get()).m_19564_() : 0) != 41)
				&& !(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())))
			if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()))
					|| (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get()))) {
				// Factor 0.1: a base of 20 gives 2.0 damage. The source is looked up by the key
				// jujutsucraft:damage_curse in the registry from world.m_9598_(), so that key must
				// exist there.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
						new ResourceLocation("jujutsucraft:damage_curse")))),
						((float) ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21233_() : -1) * 0.1)));
			} else {
				// Factor 0.2: a base of 20 gives 4.0, twice the amount of the reduced branch.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
						new ResourceLocation("jujutsucraft:damage_curse")))),
						((float) ((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21233_() : -1) * 0.2)));
			}
	}
}
