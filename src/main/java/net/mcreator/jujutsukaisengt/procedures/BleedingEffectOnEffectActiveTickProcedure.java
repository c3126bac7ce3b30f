/*
 * Advances bleeding on one entity by one call, with effects that stack up as health falls to 40,
 * 30, 20 and 10 percent of max health. At 10% or less the bleeding is pushed to amplifier 9 for
 * 200 ticks, and from amplifier 9 upward health is set to zero when the effect has one tick or
 * less left. Each call also shows players a message and adds a short effect when the cursed
 * technique value is 10.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BleedingEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Bleeding ends once the entity is back at full health
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get());
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.4) {
			// Chip damage and blood run only when m_6144_ is false, and at a 5% chance per call
			// average one hit in twenty calls.
			if (!entity.m_6144_()) {
				if (Math.random() < (float) 0.05) {
					// Sets health directly, lowering it by 0.5% of max: with max health 20, 7.0
					// becomes 6.9.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					{
						// Blood particle count scales with the bleeding amplifier
						Entity _ent = entity;
						// Runs the particle command as the entity at permission level 4, so the ~
						// offsets are relative to it; amplifier 3 ends the command with count 3.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									"particle jujutsucraft:particle_blood_red ~0.2 ~1 ~0.2 0 0 0 0.1 "
											+ Math.round((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get())
													? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get()).m_19564_()
													: 0)));
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.3) {
				// With Reverse Cursed Technique active, 20% of calls lower both Player_Brain in
				// persistent data and PlayerBrain in this mod's capability by 1; these are
				// separate stores changed together.
				if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) {
					if (Math.random() < (float) 0.2) {
						entity.getPersistentData().m_128347_("Player_Brain", entity.getPersistentData().m_128459_("Player_Brain") - 1);
						{
							double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain - 1;
							entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerBrain = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// These 10-tick effects are reapplied on each call, so they last only while health
				// stays under the threshold and calls continue.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, false));
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 10, 3, false, false));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 3, false, false));
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 2, false, false));
					// Near death the bleeding is raised to its highest level
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1) {
						// The guard keeps the effect from being re-added each call, which would
						// restart the 200-tick countdown the kill check below depends on.
						if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get())
								? _livEnt6.m_21124_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get()).m_19564_()
								: 0) < 9) {
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get(), 200, 9, false, false));
						}
					}
				}
			}
		}
		// Maximum bleeding kills the entity when the effect runs out
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get())
				? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get()).m_19564_()
				: 0) >= 9)) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 4, false, false));
			// Amplifier 9 bleeding that has run down to one tick or less sets health to 0, unless
			// health returned to max first and the effect was removed above.
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get())
					? _livEnt6.m_21124_(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get()).m_19557_()
					: 0) <= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(0);
			}
		}
		// The true flag shows the message above the hotbar instead of in chat, and it is sent on
		// every call.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You are being injured."), true);
		// Entities without the capability are read through a default PlayerVariables; this effect
		// uses the constructor without visibility flags, unlike the others here.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 10) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 30, 0));
		}
	}
}
