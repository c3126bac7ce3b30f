/*
 * Adds or lengthens one of the cooldown effects COOLDOWN_11 to COOLDOWN_19 on a living entity,
 * chosen by its selected technique. It first checks that the selection equals the persistent skill
 * value minus one hundred times PlayerCurseTechnique2. The player-variables capability is re-read
 * for each test and falls back to a default PlayerVariables when missing. Selections 0 through 10
 * match none of these blocks.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Stateless; each call depends only on the entity's capability data, persistent data and active
 * effects.
 */
public class CooldownSeparate4Procedure {
	/**
	 * Has no return value; the only effect is on the entity's status effects, and only when the
	 * entity is living.
	 */
	public static void execute(Entity entity) {
		// Without this guard, the capability and persistent-data reads below would run on null.
		if (entity == null)
			return;
		// only when the selected technique is the one encoded in the current skill value
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
				.PlayerSelectCurseTechnique == entity.getPersistentData().m_128459_("skill")
						- (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2
								* 100) {
			// Example: with PlayerCurseTechnique2 at 1 and skill at 113, the outer test gives 113
			// - 100 = 13, so a selection of 13 passes and only the COOLDOWN_13 block acts. The
			// values are compared as exact doubles, so at most one of these nine blocks fires.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 11.0) {
				// Runs only when the level is not the client side. It sets COOLDOWN_11 to its
				// remaining duration plus one, or 1 if absent, with amplifier 1. For example, 20
				// ticks left becomes 21.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 12 maps to COOLDOWN_12.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 12.0) {
				// Each call extends the remaining time by one tick, so calling every tick roughly
				// holds it steady.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 13.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 14 maps to COOLDOWN_14.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 14.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 15.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 16 maps to COOLDOWN_16.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 16.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get()).m_19557_()
							: 0) + 1, 1));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 17.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 18 maps to COOLDOWN_18.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 18.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get()).m_19557_()
							: 0) + 1, 1));
			}
			// Selection 19 is the highest value handled; anything above matches no block, and the
			// call changes nothing.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerSelectCurseTechnique == 19.0) {
				// With no COOLDOWN_19 active, the new instance lasts 0 + 1 = 1 tick.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get())
							? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get()).m_19557_()
							: 0) + 1, 1));
			}
		}
	}
}
