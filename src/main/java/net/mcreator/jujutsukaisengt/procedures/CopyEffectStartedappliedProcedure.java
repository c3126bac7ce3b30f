/*
 * Reads the COPY effect's amplifier and stores it in this mod's SecondTechnique with SecondAllowed
 * set true. When the GT_MAHORAGA_COPY game rule is off and the amplifier is 16, that store is
 * skipped. The base mod's boolean SecondTechnique is then set true in every case.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CopyEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays 0 when the entity has no COPY effect or is not living, so technique 0 is stored
		// then.
		double amplifier = 0;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))
			amplifier = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())
					? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_()
					: 0);
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY)) {
			{
				// The amplifier is already whole, so rounding keeps it: amplifier 3 stores 3.0.
				final double _value = Math.round(amplifier);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondTechnique = _value;
					capability.SecondAllowed = true;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// With the rule off and amplifier 16, SecondTechnique and SecondAllowed keep whatever
			// they held before.
			if (amplifier != 16) {
				{
					final double _value = Math.round(amplifier);
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondTechnique = _value;
						capability.SecondAllowed = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		{
			// Runs after either branch, including the skipped case for 16.
			final boolean _value = true;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SecondTechnique = _value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
