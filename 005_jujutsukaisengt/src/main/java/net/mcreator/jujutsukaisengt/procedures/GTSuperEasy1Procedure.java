/*
 * At the end of each player tick, when the GT_SUPER_EASY rule is at least 1, PlayerLevel is set
 * from PlayerTechniqueUsedNumber divided by that rule and capped at the GT_SUPER_EASY_LIMIT rule.
 * The capability is read and compared on every tick but written only when the level would change.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GTSuperEasy1Procedure {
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
		// The >= 1 test also keeps the divisions below from dividing by zero or by a negative
		// value.
		if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) >= 1) {
			// Example: rule 5, limit 10, count 20 gives 20 / 5 = 4, which is within the limit, so
			// PlayerLevel becomes 4 unless it already is.
			if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber / world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) <= world
					.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT)) {
				if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
						/ world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY))) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerLevel = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
								/ world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY));
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerTechniqueUsedNumber
					/ world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) <= world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT)
					|| entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel >= world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT))) {
				// This branch runs only when the quotient exceeds the limit, so the negated test
				// reduces to PlayerLevel being below the limit. A count of 60 gives 12, so a level
				// under 10 is raised to 10, while a level already at or above 10 is left as is.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLevel = world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT);
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
