/*
 * Highest-cost form of the same procedure: 4000 curse power buys GETO_CURSES at amplifier 2 for 60
 * ticks. It needs the GT_GETO_EXTENSION_2 rule, PlayerCurseTechnique2 equal to 18 and no
 * CURSED_TECHNIQUE effect. The capability value is lowered and synced, then CURSED_TECHNIQUE is
 * applied so that later calls fail the entry check until it is removed.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class G4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads use a default PlayerVariables if the capability is missing. Example: power 5000
		// passes and is left at 1000, while 3999 does nothing.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_GETO_EXTENSION_2)
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 18.0
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 4000
				&& !(entity instanceof LivingEntity
						&& ((LivingEntity) entity).m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get(), 60, 2, false, false));
			{
				// Uses the power value read before the change. ifPresent means no write or sync
				// happens without the capability.
				final double _setval = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower - 4000;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The -1 duration is infinite. The amplifier keeps the current CURSED_TECHNIQUE
			// amplifier if the entity has one, otherwise 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(),
						-1, (entity instanceof LivingEntity
								&& _entity.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))
										? _entity.m_21124_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_()
										: 0 + 0,
						false, false));
		}
	}
}
