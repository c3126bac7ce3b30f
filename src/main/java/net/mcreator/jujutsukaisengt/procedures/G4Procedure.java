/*
 * Spends 4000 curse power to start level-2 Geto curses. It requires the GT_GETO_EXTENSION_2 game
 * rule, PlayerCurseTechnique2 equal to 18, and no active CURSED_TECHNIQUE effect. It then grants a
 * three-second GETO_CURSES effect at amplifier 2, subtracts the cost, syncs the variables to the
 * client, and adds an endless CURSED_TECHNIQUE effect so repeated calls do nothing until that
 * effect ends.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class G4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entities lacking the capability are judged against a new default PlayerVariables. The
		// at-least-4000 condition guarantees a non-negative remainder.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_GETO_EXTENSION_2)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 18.0
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 4000.0
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false))) {
			// This runs server side only. Amplifier 2 is the level
			// GetoCursesOnEffectActiveTickProcedure turns into skill 1819.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get(), 60, 2, false, false));
			// Example: 5000 power drops to 1000. Nothing is written when the capability is absent.
			double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 4000.0;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower = _setval;
				((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// The effect never expires (-1 duration). The absent-effect guard makes the amplifier
			// expression 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), -1,
						0 + ((entity instanceof LivingEntity _livT13 && _livT13.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? _livT13
								.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0),
						false, false));
		}
	}
}
