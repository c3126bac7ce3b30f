/*
 * Spends 3000 curse power to give a tier-0 (amplifier 0) GETO_CURSES effect for 60 ticks when the
 * GT_GETO_EXTENSION_2 game rule is on and the entity's PlayerCurseTechnique2 is 18. The power
 * lives in the jujutsucraft player-variables capability and is synced after the write. Last,
 * CURSED_TECHNIQUE is applied. Its absence is part of the entry check, so it stops the procedure
 * from firing again until the effect is gone. Effects are only added on the server side.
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

public class G2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the entity has no capability, each read falls back to a fresh PlayerVariables.
		// Example: power 3200 passes and later becomes 200, while power 2999 does nothing.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_GETO_EXTENSION_2)
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 18.0
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 3000
				&& !(entity instanceof LivingEntity
						&& ((LivingEntity) entity).m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get(), 60, 0, false, false));
			{
				// The new value is taken from the power read before the deduction. ifPresent skips
				// both the write and the sync when the capability is absent.
				final double _setval = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower - 3000;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A duration of -1 is the game's infinite duration. The amplifier keeps the current
			// CURSED_TECHNIQUE level if one is present, else 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), -1, (entity instanceof LivingEntity
						&& _entity.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))
								? _entity.m_21124_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_()
								: 0 + 0, false, false));
		}
	}
}
