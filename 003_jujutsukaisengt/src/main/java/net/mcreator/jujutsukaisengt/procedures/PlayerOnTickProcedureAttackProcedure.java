/*
 * Per-tick upkeep for a player's active cursed technique and related state. While the
 * CURSED_TECHNIQUE effect is present, the attack procedure runs every tick. The selected technique
 * name is copied into TechniqueUsing once per activation, latched by the persistent "AttackNGet"
 * flag. When the effect is absent, the latch and several persistent skill values are reset. After
 * that, simple-domain upkeep, the separated-cooldown procedures and energy control run regardless
 * of the effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerOnTickProcedureAttackProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, giving one run per player tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1 : 0) == (1))) {
			// Called on every tick the effect lasts, not just the first.
			AttackProcedureRunProcedure.execute(entity);
			// "AttackNGet" makes the name copy happen once per activation. It stays set until a
			// tick without the effect clears it, so reusing a technique copies the name again.
			if (!(entity.getPersistentData().m_128471_("AttackNGet"))) {
				String _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TechniqueUsing = _setval;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128379_("AttackNGet", true);
			}
		} else if ((((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1 : 0) == (0))) {
			// Runs on any tick without the effect and undoes per-activation state. Each write is
			// guarded so unchanged values are not rewritten.
			if (entity.getPersistentData().m_128471_("AttackNGet")) {
				entity.getPersistentData().m_128379_("AttackNGet", false);
			}
			// A missing "SkillGT" reads as an empty string, which differs from "None", so the
			// first effect-free tick writes "None".
			if (!(entity.getPersistentData().m_128461_("SkillGT").equals("None"))) {
				entity.getPersistentData().m_128359_("SkillGT", ("None"));
			}
			// When "Skill Name" is "Yes", the selected technique name is restored from
			// "SkillNameTrue" and synced. The marker then becomes "No" so this happens only once.
			if ((entity.getPersistentData().m_128461_("Skill Name").equals("Yes"))) {
				{
					String _setval = (entity.getPersistentData().m_128461_("SkillNameTrue"));
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128359_("Skill Name", ("No"));
			}
			if (entity.getPersistentData().m_128459_("SkillStartUsed") != 0) {
				entity.getPersistentData().m_128347_("SkillStartUsed", 0);
			}
			if (entity.getPersistentData().m_128459_("SpaceAbility") != 0) {
				entity.getPersistentData().m_128347_("SpaceAbility", 0);
			}
		}
		// Simple-domain upkeep runs only when "SimpleDomainGT" is exactly 1, with or without the
		// technique effect.
		if (entity.getPersistentData().m_128459_("SimpleDomainGT") == 1) {
			SimpleDomainMaintainProcedure.execute(world, entity);
		}
		// With the GT_SEPARATED_COOLDOWN game rule on, the four cooldown procedures run in this
		// fixed order every tick.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_SEPARATED_COOLDOWN)) {
			CooldownSeparateProcedureProcedure.execute(world, entity);
			CoodownSeparate2Procedure.execute(world, entity);
			CooldownSeparate3Procedure.execute(entity);
			CooldownSeparate4Procedure.execute(entity);
		}
		// Energy control runs unconditionally, last, after every other step this tick.
		ControlEnergyProcedureProcedure.execute(world, entity);
	}
}
