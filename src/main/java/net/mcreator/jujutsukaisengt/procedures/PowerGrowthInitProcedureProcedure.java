/*
 * Raises a player's maximum cursed power to follow their technique-use count on each player tick.
 * The Forge tick handler and the public execute overload both lead into the private execute. That
 * method reads the jujutsucraft player capability and compares PlayerTechniqueUsedNumber with the
 * GT_CURSED_ENERGY_LIMIT game rule. It then writes PlayerCursePowerMAX back and syncs it to the
 * client.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowerGrowthInitProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs after the player's own update (END phase); client-side ticks also arrive here but
		// fail the ServerPlayer check below.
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
		boolean CELimit = false;
		// All must hold: a ServerPlayer in a ServerLevel that has completed the cursed_energy_vast
		// advancement, the GT_CURSED_ENERGY_INCREASE rule on, and PlayerCurseTechnique at least 1;
		// a missing capability reads as fresh PlayerVariables defaults.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:cursed_energy_vast"))).m_8193_())
				&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique >= 1) {
			// At or below the limit the maximum follows the count itself, e.g. limit 500, count
			// 120.4, max 80 sets max to round(120.4) = 120; a max already at or above the count is
			// left alone.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerTechniqueUsedNumber <= world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)
							* (1 * 1)) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
						.PlayerCursePowerMAX < Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber * 1)) {
					if (!CELimit) {
						{
							double _setval = Math.round(
									(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
											.PlayerTechniqueUsedNumber * 1);
							// ifPresent makes the write and sync do nothing when the capability is
							// absent, even though the reads above fell back to defaults.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePowerMAX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CELimit = true;
					}
				} else {
					if (CELimit)
						CELimit = false;
				}
			} else {
				// Over the limit the maximum is raised only up to the limit: count 700, limit 500,
				// max 300 gives 500, while a max of 600 stays 600.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
						.PlayerTechniqueUsedNumber > world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * (1 * 1)) {
					if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.PlayerCursePowerMAX < Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * (1 * 1))) {
						if (!CELimit) {
							{
								double _setval = Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * (1 * 1));
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePowerMAX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							CELimit = true;
						}
					} else {
						if (CELimit)
							CELimit = false;
					}
				}
			}
			// Runs after the branches above and overrides them: any count of 10 or less sets the
			// maximum to exactly 10, so count 7 with max 50 leaves max at 10.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerTechniqueUsedNumber <= 10) {
				{
					double _setval = Math.round(10);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
