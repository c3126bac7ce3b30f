/*
 * Gives each player a random CurseEnergyFormer and mirrors it into the jujutsucraft
 * PlayerCursePowerFormer, checked at the end of every player tick. It acts only while
 * GT_CURSED_ENERGY_INCREASE is off and GT_RANDOM_CEF is on, so it never overlaps
 * PowerGrowthInitProcedureProcedure, which needs that rule on. A value of zero counts as unset:
 * the first qualifying tick rolls a value, and a later tick copies it across.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomCEFormerProcedure {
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
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE) == false && world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_RANDOM_CEF)) {
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyFormer == 0) {
				{
					// Rolls a value between 100 and 1000, divides by 100, rounds and multiplies
					// back, so the stored value is a multiple of 100 from 100 to 1000. For
					// example, 437 becomes 4.37, then 4, then 400.
					double _setval = (double) Math.round(Mth.m_216263_(RandomSource.m_216327_(), 100, 1000) / 100d) * 100L;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CurseEnergyFormer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerFormer != entity
					.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).CurseEnergyFormer) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyFormer;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerFormer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
