/*
 * Adds a bonus to the technique-use count once per activation of the CURSED_TECHNIQUE effect.
 * While the effect is absent, each player tick copies PlayerTechniqueUsedNumber into the
 * persistent "CT_Mas" snapshot and clears the "CTMAS1" flag. On the first tick the effect is
 * present, any uses gained since the snapshot are multiplied by the GT_CURSED_TECHNIQUE_LEVEL game
 * rule and by a factor of 4, 2 or 1, chosen by which advancement the player holds, then added on.
 * Setting "CTMAS1" afterwards stops the bonus from repeating until the effect ends.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GTCursedTechniqueLevelProcedureProcedure {
	/**
	 * Only the END phase is handled, so each player is processed once per tick rather than at both
	 * phases.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It runs the same logic with a null event, which
	 * the body never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
			// A missing "CTMAS1" key reads as false and a missing "CT_Mas" reads as 0. So an
			// entity never seen without the effect is compared against a snapshot of 0.
			if (!entity.getPersistentData().m_128471_("CTMAS1")) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber > entity.getPersistentData().m_128459_("CT_Mas")) {
					// Only a ServerPlayer who has completed prodigy_2 gets the 4x factor. Any
					// other entity, including a player object on the client, falls through to the
					// checks below. Example: snapshot 10, count 13, rule 2 gives 13 + 3*2*4 = 37.
					if (entity instanceof ServerPlayer _player
							&& (_player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
									.m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:prodigy_2")))
									.m_8193_())) {
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((JujutsucraftModVariables.PlayerVariables) capability).PlayerTechniqueUsedNumber = (entity
									.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
									.PlayerTechniqueUsedNumber
									+ ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
											- entity.getPersistentData().m_128459_("CT_Mas"))
											* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_TECHNIQUE_LEVEL) * 4;
							((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					} else {
						// The prodigy_1 advancement gives a 2x factor. With the same numbers, 13 +
						// 3*2*2 = 25.
						if (entity instanceof ServerPlayer _player
								&& (_player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(
										_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:prodigy_1")))
										.m_8193_())) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((JujutsucraftModVariables.PlayerVariables) capability).PlayerTechniqueUsedNumber = (entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
										+ ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
												- entity.getPersistentData().m_128459_("CT_Mas"))
												* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_TECHNIQUE_LEVEL) * 2;
								((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						} else {
							// Without either advancement the factor is 1, so 13 + 3*2 = 19. A rule
							// value of 0 adds nothing.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((JujutsucraftModVariables.PlayerVariables) capability).PlayerTechniqueUsedNumber = (entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
										+ ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
												- entity.getPersistentData().m_128459_("CT_Mas"))
												* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_TECHNIQUE_LEVEL);
								((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
				}
				// The flag is set even when no uses were gained. The comparison therefore happens
				// only on the first active tick, and uses added later while the effect lasts are
				// never rewarded, because the snapshot catches up once the effect ends.
				entity.getPersistentData().m_128379_("CTMAS1", true);
			}
		} else if (entity instanceof LivingEntity _livEnt4 && !_livEnt4.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
			// Keeps the snapshot equal to the current count whenever the effect is off. Only uses
			// gained between the last inactive tick and the first active tick count toward the
			// bonus.
			if (entity.getPersistentData().m_128459_("CT_Mas") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber) {
				entity.getPersistentData().m_128347_("CT_Mas", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber);
			}
			// Clearing the flag re-arms the bonus for the next activation.
			if (entity.getPersistentData().m_128471_("CTMAS1")) {
				entity.getPersistentData().m_128379_("CTMAS1", false);
			}
		}
	}
}
