/*
 * Handles one entity per call while the GT_DOMAIN_FAIR_FIGHT game rule is on, and does nothing
 * while it is off. It ties domain amplification to the entity's current f_19600_ level and clears
 * deep_concentration through a server command. Players then have their selected technique index
 * forced back to 0 when it falls outside 0..2. Other entities instead receive a one-second combat
 * cooldown on every call.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DomainClashOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Boolean game rule gate for every step below.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_FAIR_FIGHT)) {
			// Reapplies domain amplification for 10 ticks at the current Strength amplifier,
			// e.g. Strength amplifier 2 gives 2, so the value follows Strength rather than
			// climbing each tick.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get(), 10,
						((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_))
								? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_()
								: 0),
						false, false));
			// Server side only; the command runs as the entity at its position and rotation with
			// permission level 4, removing deep_concentration on every call.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _l ? _l : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"effect clear @s jujutsucraft:deep_concentration");
			// Only players carry the selectable technique index, so they take a separate branch
			// from other entities.
			if (entity instanceof Player) {
				// Reset the selected technique when it lies outside 0..2
				if (!(entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechnique >= 0
						&& entity
								.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechnique <= 2))
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Reached only when the capability is present. If it is missing, the range
						// check above reads a fresh default PlayerVariables and nothing is
						// written.
						capability.PlayerSelectCurseTechnique = 0;
						capability.syncPlayerVariables(entity);
					});
			} else {
				// Command arguments are 1 second, amplifier 0, particles hidden; it is issued
				// again on every call while the rule holds.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _l ? _l : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"effect give @s jujutsucraft:cooldown_time_combat 1 0 true");
			}
		}
	}
}
