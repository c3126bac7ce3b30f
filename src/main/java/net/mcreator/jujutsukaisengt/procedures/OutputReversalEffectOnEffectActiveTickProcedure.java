/*
 * Escalates the output reversal effect on a living entity and penalises it once the effect's
 * m_19564_ value reaches 4. At 4 or more it adds BRAIN_DAMAGE if absent and tops FATIGUE up. Below
 * 4 it re-applies the effect with its m_19557_ value plus 2 until that value reaches 5000, then
 * re-applies it with 5000 and 5, which sends later calls into the first block. An absent effect
 * always reads as 0, and an m_19557_ value of exactly 1 removes the effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OutputReversalEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Threshold 4 matches OverlayImage5, while Overlay6 needs 5.
		if (((entity instanceof LivingEntity _livEnt309 && _livEnt309.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
				? _livEnt309.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
				: 0) >= 4)) {
			// Applied only when BRAIN_DAMAGE is absent, so the amplifier expression always yields
			// 0 here; 100 is passed as the duration.
			if (!((entity instanceof LivingEntity _livEnt310 && _livEnt310.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 100, (((entity instanceof LivingEntity _livEnt312 && _livEnt312.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
						? _livEnt312.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_()
						: 0) + 0), false, false));
			// FATIGUE is only lengthened, never cut: with m_19564_ 5 the target is 2500, applied
			// only when FATIGUE's m_19557_ is below that, and its current amplifier is kept.
			if (((entity instanceof LivingEntity _livEnt313 && _livEnt313.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())) ? _livEnt313.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_() : 0) < ((entity instanceof LivingEntity _livEnt314
					&& _livEnt314.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())) ? _livEnt314.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_() : 0)
							* 500) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(),
							((entity instanceof LivingEntity _livEnt316 && _livEnt316.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
									? _livEnt316.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
									: 0)
									* 500,
							(((entity instanceof LivingEntity _livEnt318 && _livEnt318.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))
									? _livEnt318.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19564_()
									: 0) + 0),
							false, false));
			}
		}
		// Both branches re-read the effect; an entity without it reads 0 and 0, takes the second
		// branch, and receives the effect with 2 and 0.
		if (((entity instanceof LivingEntity _livEnt319 && _livEnt319.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
				? _livEnt319.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
				: 0) < 4 && ((entity instanceof LivingEntity _livEnt320 && _livEnt320.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
						? _livEnt320.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
						: 0) >= 5000) {
			// Caps the growth at 5000 with 5 as the amplifier argument, so the next call finds 4
			// or more and takes the first block, with a FATIGUE target of 2500.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(), 5000, 5));
		} else if (((entity instanceof LivingEntity _livEnt321 && _livEnt321.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
				? _livEnt321.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
				: 0) < 4 && (((entity instanceof LivingEntity _livEnt322 && _livEnt322.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
						? _livEnt322.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
						: 0) < 5000)) {
			// Example: m_19557_ 4999 with m_19564_ 2 re-applies at 5001 and 2, so a later call
			// reads 5000 or more and takes the branch above.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(),
								((entity instanceof LivingEntity _livEnt324 && _livEnt324.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
										? _livEnt324.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
										: 0) + 2,
								((entity instanceof LivingEntity _livEnt325 && _livEnt325.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
										? _livEnt325.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
										: 0)));
		}
		// Read after the branches above have run, so it sees any re-application they made.
		if (((entity instanceof LivingEntity _livEnt326 && _livEnt326.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
				? _livEnt326.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
				: 0) == 1) {
			// Unlike every addition above, removal does not check m_5776_ and runs on either side.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get());
		}
	}
}
