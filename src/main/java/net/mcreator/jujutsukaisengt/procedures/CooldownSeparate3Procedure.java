/*
 * Adds or lengthens a per-technique cooldown effect on a living entity for technique selections 0
 * through 10. The entity's player-variables capability is fetched again for every comparison. When
 * the capability is absent, a fresh default PlayerVariables object is used instead. A cooldown is
 * applied only when the selected technique equals the persistent skill value minus one hundred
 * times PlayerCurseTechnique2. Even then, only the COOLDOWN_n effect whose n equals that selection
 * is touched. CooldownSeparate4Procedure applies the same rule to selections 11 through 19.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Holds no fields; every value it reads or changes lives on the entity passed in.
 */
public class CooldownSeparate3Procedure {
	/**
	 * Returns nothing, so callers see the outcome only through the entity's active effects; a
	 * non-living entity can pass every test yet receives no effect.
	 */
	public static void execute(Entity entity) {
		// Stops on null before any capability or persistent-data read can run on it.
		if (entity == null)
			return;
		// only when the selected technique is the one encoded in the current skill value
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
				.PlayerSelectCurseTechnique == entity.getPersistentData().m_128459_("skill")
						- (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
								* 100) {
			// Example: with PlayerCurseTechnique2 at 2 and skill at 205, the outer test computes
			// 205 - 2*100 = 5, so a selection of 5 passes and only the COOLDOWN_5 block runs.
			// These eleven blocks test distinct exact double values, so at most one fires. A
			// selection that is fractional, negative or above 10 matches none, and the call
			// changes nothing.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 0.0) {
				// The effect is added only when the entity's level is not the client side. The new
				// duration is the remaining duration of an active COOLDOWN_0 plus one, or 1 when
				// none is active, always with amplifier 1. Example: 40 ticks left becomes a fresh
				// 41-tick instance.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 1 maps to COOLDOWN_1; the checks repeat the capability lookup rather than
			// reuse an earlier result.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 1.0) {
				// Because each call adds one tick to what remains, a call on every tick roughly
				// holds the remaining time steady.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 2 maps to COOLDOWN_2.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 2.0) {
				// The same remaining-plus-one duration rule applies, read from COOLDOWN_2 itself,
				// so other cooldowns never affect this one.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 3.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 4 maps to COOLDOWN_4.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 4.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 5.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 6 maps to COOLDOWN_6.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 6.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 7.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 8 maps to COOLDOWN_8.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 8.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 9.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 10 is the highest value handled here; 11 and above fall through to nothing
			// in this procedure.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 10.0) {
				// A first application with no COOLDOWN_10 active yields a duration of 0 + 1 = 1
				// tick.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get()).m_19557_()
							: 0) + 1, 1));
			}
		}
	}
}
