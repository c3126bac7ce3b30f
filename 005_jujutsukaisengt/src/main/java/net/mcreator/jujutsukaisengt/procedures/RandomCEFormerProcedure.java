/*
 * Gives each player a random former curse energy value and keeps the other mod's
 * PlayerCursePowerFormer equal to it. This happens only while GT_RANDOM_CEF is on and
 * GT_CURSED_ENERGY_INCREASE is off. A CurseEnergyFormer of 0 means no roll has been made yet, so
 * the first qualifying tick rolls the value. Copying is an else branch, so PlayerCursePowerFormer
 * takes the rolled value on the following tick.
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
		// Both game rules are checked on every call, so turning either one over halts rolling and
		// copying without clearing stored values.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_RANDOM_CEF)) {
			if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)) {
				// Zero acts as the not-rolled marker; the rounding in the roll step gives
				// multiples of 100 that are at least 100, so once set the value does not read as 0
				// again here.
				if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyFormer == 0) {
					{
						// Random value from 100 to 1000, rounded to a multiple of 100
						double _setval = (double) Math.round(Mth.m_216263_(RandomSource.m_216327_(), 100, 1000) / 100) * 100;
						// The roll lands in this mod's capability only; the other mod's copy waits
						// for the branch below on a later tick.
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurseEnergyFormer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer != (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyFormer) {
					{
						// Copies only when the two differ, so the sync is sent once after a change
						// instead of every tick.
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
}
