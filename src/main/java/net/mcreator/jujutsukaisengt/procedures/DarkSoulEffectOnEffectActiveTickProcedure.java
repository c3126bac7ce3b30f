/*
 * Grants boosts driven by sneaking, sprinting and the persistent "cnt6" value, all skipped while
 * DOMAIN_EXPANSION is active. With CURSED_TECHNIQUE it adds MobEffects.f_19600_ at an amplifier
 * scaled from cnt6 by capability values, then sets the f_22284_ attribute base from that amplifier
 * while sneaking and adds f_19606_ and f_19596_. Effects are only added on the server and last 10
 * ticks, so they lapse shortly after the conditions stop holding.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class DarkSoulEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity) || !((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
			// Only entities with CURSED_TECHNIQUE get the f_19600_ boost; its amplifier is a
			// multiplier times cnt6, truncated to int, and the multiplier is halved while sneaking
			// (m_6144_).
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
				// Multipliers are 2 sneaking and 4 otherwise when PlayerCurseTechnique is at least
				// 1; e.g. cnt6 = 1.5 while not sneaking gives (int)(4 × 1.5) = 6.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique >= 1) {
					if (entity.m_6144_()) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) (2 * entity.getPersistentData().m_128459_("cnt6")), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) (4 * entity.getPersistentData().m_128459_("cnt6")), (false), (false)));
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX >= 1) {
					// Same 2 and 4 multipliers as the technique branch, for a technique below 1
					// and a maximum of at least 1.
					if (entity.m_6144_()) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) (2 * entity.getPersistentData().m_128459_("cnt6")), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) (4 * entity.getPersistentData().m_128459_("cnt6")), (false), (false)));
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX == 0) {
					// Reached with a technique below 1 and PlayerCursePowerMAX exactly 0, giving
					// the larger multipliers 3 and 6; any other maximum below 1 matches no branch
					// and adds no boost.
					if (entity.m_6144_()) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) (3 * entity.getPersistentData().m_128459_("cnt6")), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) (6 * entity.getPersistentData().m_128459_("cnt6")), (false), (false)));
					}
				}
			}
			if (entity.m_6144_()) {
				// Sneaking sets the f_22284_ base to the f_19600_ amplifier plus 3, read after the
				// boost above was applied this tick; e.g. amplifier 6 gives 9.
				if (((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22115_() != ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 3)) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22100_((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 3);
				}
				// Sneaking also gives f_19606_ at amplifier 3 for 10 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 3, (false), (false)));
			} else {
				// When not sneaking, the base is reset to 0 only once it has reached 10; a value
				// such as 9 stays.
				if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() >= 10) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
				}
			}
			// The entity's own sprint state (Ctrl by default) is read, so this branch works on
			// either side.
			if (entity.m_20142_()) {
				// Amplifier 9 is effect level 10, added only on the server.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 9, (false), (false)));
			}
		}
	}
}
