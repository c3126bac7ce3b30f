/*
 * Recomputes a player's Output each tick from the BASE_OUTPUT number in persistent data and the
 * levels of the ZONE and f_19613_ effects, then stores and syncs it in this mod's player
 * capability. When the REVERSE_CURSED_TECHNIQUE effect is active, PRESS_M is set and health is
 * below max, a share of that Output is added to the other mod's PlayerCursePower. BASE_OUTPUT is
 * rewritten afterwards from the Rika flag, technique number 12 and UNSTABLE, so a change to it
 * reaches Output only on the next call. Last, a low Output drops a raised reverse technique effect
 * back to level 0.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OutputProcedureProcedure {
	/**
	 * Acts only in the END phase, so each player tick triggers one pass instead of two.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null, and the body never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// OUT is scratch space for the two effect branches; the no-effect branch writes
		// BASE_OUTPUT to Output directly.
		double OUT = 0;
		double curse_energy_poss = 0;
		// ZONE raises the output by 20 per level, f_19613_ lowers it by 20 per level
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get()) : false) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false)) {
				// Both effects present, e.g. BASE_OUTPUT 100 with ZONE level 1 and f_19613_ level
				// 0 gives 100 + 20*2 - 20*1 = 120; equal levels cancel out.
				OUT = ((entity.getPersistentData().m_128459_("BASE_OUTPUT")) + (20 * (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get()) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_() : 0) : 0) + 1))
						- (20 * (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19613_).m_19564_() : 0) : 0) + 1)));
			} else {
				// ZONE alone, e.g. BASE_OUTPUT 140 with ZONE level 0 gives 160.
				OUT = ((entity.getPersistentData().m_128459_("BASE_OUTPUT")) + (20 * (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get()) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_() : 0) : 0) + 1)));
			}
			{
				double _setval = (OUT);
				// If the capability is absent, nothing is stored or synced.
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get()) : false) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false)) {
			// f_19613_ alone, e.g. BASE_OUTPUT 100 with level 2 gives 100 - 60 = 40, which is
			// below the 100 threshold checked at the end of this method.
			OUT = ((entity.getPersistentData().m_128459_("BASE_OUTPUT")) - (20 * (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19613_).m_19564_() : 0) : 0) + 1)));
			{
				double _setval = (OUT);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// With neither effect, Output simply mirrors BASE_OUTPUT.
				double _setval = (entity.getPersistentData().m_128459_("BASE_OUTPUT"));
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// curse_energy_poss holds current health, or -1 for a non-living entity, which then fails
		// the living-only effect test below.
		curse_energy_poss = (entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1);
		// All three must hold: health under max, the PRESS_M flag in persistent data, and the
		// REVERSE_CURSED_TECHNIQUE effect.
		if (curse_energy_poss < (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) && (entity.getPersistentData().m_128471_("PRESS_M")) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()) : false)) {
			// Gains stop once PlayerCursePower reaches PlayerCursePowerMAX; reads through orElse
			// fall back to a fresh PlayerVariables when the capability is missing.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX) {
				{
					// Adds one hundredth of the Output stored earlier in this call, e.g. Output
					// 120 adds 1.2 per call.
					double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower + ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).Output / 100));
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Technique 12 without the Rika flag gets 140, or 80 under UNSTABLE; any other technique
		// gets 100; technique 12 with the Rika flag leaves BASE_OUTPUT untouched.
		if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 12) {
			if (entity instanceof LivingEntity _livEnt ? !_livEnt.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()) : false) {
				{
					double _setval = 140;
					entity.getPersistentData().m_128347_("BASE_OUTPUT", _setval);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()) : false) == true) {
				{
					double _setval = 80;
					entity.getPersistentData().m_128347_("BASE_OUTPUT", _setval);
				}
			}
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 12) {
			{
				double _setval = 100;
				entity.getPersistentData().m_128347_("BASE_OUTPUT", _setval);
			}
		}
		// Uses the Output written earlier in this call; only a reverse technique effect at level 1
		// or above qualifies.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).Output < 100
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_() : 0) : 0) >= 1) {
			if (entity.getPersistentData().m_128471_("PRESS_M")) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// The level is read again after the removal, so the effect returns at level 0
					// with a 1000000-tick duration and both flags false.
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 1000000, 0 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_() : 0) : 0), false, false));
				}
			}
		}
	}
}
