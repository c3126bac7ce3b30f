/*
 * On every player tick, sets the other mod's PlayerCursePowerMAX from the player's technique use
 * count. This runs only for a ServerPlayer that passes a check tied to the cursed_energy_vast
 * resource id, and only while the GT_CURSED_ENERGY_INCREASE game rule is on. The count is capped
 * by the GT_CURSED_ENERGY_LIMIT rule and then raised to a floor of 10. Each assignment syncs, so a
 * single tick can sync twice.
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
		// Limited to the END phase, so each player tick runs the update once.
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
		// Non-server players and other entities skip the whole update, which leaves
		// PlayerCursePowerMAX at its current value.
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:cursed_energy_vast"))).m_8193_()) {
			// With the rule off, no value is written here, so PlayerCursePowerMAX keeps whatever
			// it was last set to.
			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)) {
				// Maximum cursed energy follows the technique use count, capped by the game rule
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber <= world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
					{
						// Math.round returns a long, which is widened to double; with limit 500
						// and a count of 300, the max becomes 300.
						double _setval = Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber * 1);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber > world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1) {
					{
						// With a count above the limit, e.g. 800 against a limit of 500, the max
						// is pinned at 500.
						double _setval = Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_LIMIT) * 1);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The floor runs after the cap and overrides it, so a count of 7 first sets 7 and
				// then 10, and 10 wins even when the limit is smaller.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber <= 10) {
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
}
