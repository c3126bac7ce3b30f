/*
 * Spends 3000 curse power to start level-0 Geto curses. The checks are: the GT_GETO_EXTENSION_2
 * game rule is on, the player's PlayerCurseTechnique2 is 18, and no CURSED_TECHNIQUE effect is
 * active. When they pass, it grants a three-second GETO_CURSES effect at amplifier 0, deducts the
 * cost and syncs the player variables, then adds an endless CURSED_TECHNIQUE effect. That effect
 * keeps this procedure from firing again until it is removed.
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

public class G2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is read through a fresh default PlayerVariables, so it
		// passes only if those defaults meet the checks. Requiring at least 3000 keeps the
		// subtraction below at zero or more.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_GETO_EXTENSION_2)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 18.0
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 3000.0
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false))) {
			// Effects are added only on the server side. 60 ticks is three seconds, and amplifier
			// 0 is the level GetoCursesOnEffectActiveTickProcedure turns into skill 1817.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get(), 60, 0, false, false));
			// Example: 3200 power leaves 200. The write and sync happen only if the capability is
			// present.
			double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 3000.0;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower = _setval;
				((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// A duration of -1 makes the effect last indefinitely. Because the guard required this
			// effect to be absent, the amplifier expression works out to 0 + 0 = 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), -1,
						0 + ((entity instanceof LivingEntity _livT13 && _livT13.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? _livT13
								.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0),
						false, false));
		}
	}
}
