/*
 * On each player tick, keeps skill bookkeeping in step with whether the jujutsucraft
 * cursed-technique effect is active, then runs upkeep procedures and manages a magic-armor
 * modifier. While the effect is active, the attack procedure runs every tick, and the AttackNGet
 * flag latches so the selected technique name is copied into this mod's TechniqueUsing once per
 * activation. When the effect is absent, the flag and several persistent skill values are reset
 * and a saved technique name is restored. Simple-domain upkeep, separated cooldowns, energy
 * control and the cnt1 tracker then follow in that order.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerOnTickProcedureAttackProcedure {
	/**
	 * Handles the END phase only, passing the player's level as the world.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; the event is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) ? 1 : 0) == 1) {
			AttackProcedureRunProcedure.execute(entity);
			// AttackNGet stays true until the effect ends, so the copy below happens only on the
			// first active tick.
			if (!(entity.getPersistentData().m_128471_("AttackNGet"))) {
				{
					// If the jujutsucraft capability is missing, a fresh default PlayerVariables
					// supplies the name; if this mod's capability is missing, nothing is written.
					String _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName);
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TechniqueUsing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128379_("AttackNGet", true);
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) ? 1 : 0) == 0) {
			if (entity.getPersistentData().m_128471_("AttackNGet")) {
				entity.getPersistentData().m_128379_("AttackNGet", false);
			}
			if (!(entity.getPersistentData().m_128461_("SkillGT")).equals("None")) {
				entity.getPersistentData().m_128359_("SkillGT", "None");
			}
			// "Yes" marks a name saved in SkillNameTrue; restoring it and switching the marker to
			// "No" makes the restore happen once.
			if ((entity.getPersistentData().m_128461_("Skill Name")).equals("Yes")) {
				{
					String _setval = (entity.getPersistentData().m_128461_("SkillNameTrue"));
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128359_("Skill Name", "No");
			}
			if (entity.getPersistentData().m_128459_("SkillStartUsed") != 0.0) {
				entity.getPersistentData().m_128347_("SkillStartUsed", 0.0);
			}
			if (entity.getPersistentData().m_128459_("SpaceAbility") != 0.0) {
				entity.getPersistentData().m_128347_("SpaceAbility", 0.0);
			}
		}
		if (entity.getPersistentData().m_128459_("SimpleDomainGT") == 1) {
			SimpleDomainMaintainProcedure.execute(world, entity);
		}
		// The four separate cooldown procedures run only while the GT_SEPARATED_COOLDOWN game rule
		// is on.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_SEPARATED_COOLDOWN)) {
			CooldownSeparateProcedureProcedure.execute(world, entity);
			CoodownSeparate2Procedure.execute(world, entity);
			CooldownSeparate3Procedure.execute(entity);
			CooldownSeparate4Procedure.execute(entity);
		}
		ControlEnergyProcedureProcedure.execute(world, entity);
		// cnt1old trails cnt1 by one tick: a change to cnt1 queues a copy one tick later, so other
		// code can compare the two to spot a fresh change. Every tick on which the values still
		// differ queues another copy.
		if (entity.getPersistentData().m_128459_("cnt1old") != entity.getPersistentData().m_128459_("cnt1")) {
			JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("cnt1old", (entity.getPersistentData().m_128459_("cnt1")));
			});
		}
		// Sneaking inside a simple domain grants magic armor scaled by the strength amplifier
		if (entity.m_6144_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) : false)) {
			// The modifier amount is the strength amplifier times 1.5; amplifier 1 gives 1.5 and
			// no strength gives 0. It is added only when the attribute does not already report
			// this modifier.
			if (!(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get())
					.m_22109_(new AttributeModifier(UUID.fromString("bf3b42e7-0aa5-42c9-aa6c-9fb402510194"), "magicarmor", ((entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(MobEffects.f_19600_)) ? _livEnt48.m_21124_(MobEffects.f_19600_).m_19564_() : 0) * 1.5, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get())
							.m_22118_(new AttributeModifier(UUID.fromString("bf3b42e7-0aa5-42c9-aa6c-9fb402510194"), "magicarmor",
									((entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21023_(MobEffects.f_19600_)) ? _livEnt51.m_21124_(MobEffects.f_19600_).m_19564_() : 0) * 1.5, AttributeModifier.Operation.ADDITION));
			}
		} else if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()))) {
			((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get())
					.m_22130_(new AttributeModifier(UUID.fromString("bf3b42e7-0aa5-42c9-aa6c-9fb402510194"), "magicarmor", ((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21023_(MobEffects.f_19600_)) ? _livEnt81.m_21124_(MobEffects.f_19600_).m_19564_() : 0) * 1.5, AttributeModifier.Operation.ADDITION));
		}
	}
}
