/*
 * At the end of each player tick, and only for a server-side player, recomputes jujutsucraft's
 * PlayerCursePowerMAX from PlayerTechniqueUsedNumber. The result is capped by the
 * GT_CURSED_ENERGY_LIMIT game rule and then raised to a floor of 10. Each write goes through the
 * capability and is synced to the client. Nothing changes unless the player's progress on the
 * cursed_energy_vast advancement reports done and the GT_CURSED_ENERGY_INCREASE rule is on.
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
		// Only the END phase is handled, so the update runs once per player tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			LevelAccessor world = event.player.m_9236_();
			execute(event, world, entity);
		}
	}

	/**
	 * Public entry for callers outside the tick event; it passes a null event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A ServerPlayer is needed because advancement progress is read from the server's
		// advancement list, so client-side players fail this check and are left unchanged.
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:cursed_energy_vast"))).m_8193_()
				&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)) {
			// At or below the limit, the max follows the used count, rounded: with a limit of 500,
			// a count of 37.4 gives 37.
			if ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber)) <= ((world.m_6106_().m_5470_()
							.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1)) {
				{
					double _setval = Math.round((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber)) * 1.0);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber)) > ((world.m_6106_().m_5470_()
							.m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1)) {
				{
					// Above the limit, the max is pinned to it: a count of 800 with a limit of 500
					// gives 500.
					double _setval = Math.round((world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT)) * 1);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This runs after the cap and overrides it: a count of 6 first sets 6 and then 10, and
			// a limit below 10 still ends at 10.
			if ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber)) <= 10) {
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
