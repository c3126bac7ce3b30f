/*
 * Raises the player's PlayerCursePowerMAX to follow PlayerTechniqueUsedNumber, capped at the game
 * rule GT_CURSED_ENERGY_LIMIT, and puts a floor of 10 under it. It runs each player tick for
 * server players whose progress on jujutsu_kaisen_gt_2:cursed_energy_vast passes m_8193_, and only
 * while GT_CURSED_ENERGY_INCREASE is on and PlayerCurseTechnique is at least 1. Each write goes
 * into the player-variables capability and is followed by syncPlayerVariables.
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
		// Only a ServerPlayer whose level is a ServerLevel gets past this check, so client-side
		// and non-player entities do nothing.
		if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:cursed_energy_vast"))).m_8193_()) {
			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.PlayerCurseTechnique >= 1) {
				// While the used count is within the limit, MAX follows it but only ever goes up;
				// e.g. with limit 500 and used 320, a MAX of 200 becomes 320 and a MAX of 400
				// stays.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber <= (world.m_6106_().m_5470_()
						.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1) {
					if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX < Math.round(
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber * 1)) {
						{
							final double setval = Math.round(
									(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
											* 1);
							// ifPresent writes nothing when the capability is absent, even though
							// the reads above fall back to a new PlayerVariables.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.PlayerCursePowerMAX = setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber > (world
						.m_6106_().m_5470_()
						.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX < Math.round((world
								.m_6106_().m_5470_()
								.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1)) {
					{
						// Past the limit, MAX is clamped to it, again only upward: limit 500, used
						// 730 and MAX 400 give 500.
						final double setval = Math.round((world.m_6106_().m_5470_()
								.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This check comes after the steps above, so it wins. With a used count of 10 or
				// less, MAX becomes exactly 10, even lowering a larger value (used 5 and MAX 50
				// give 10). It writes and syncs on every such tick, sometimes twice in one tick.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber <= 10) {
					{
						final double setval = Math.round(10.0F);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
