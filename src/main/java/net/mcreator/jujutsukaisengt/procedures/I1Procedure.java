/*
 * Each player tick at the END phase, rewrites the two Granite Blast selector entries in the
 * jujutsucraft player variables to the technique names they stand for. Then, for a server player
 * who holds the high_cursed_energy_output advancement, it rescales the persistent cnt6 counter
 * from the Output value while a technique is active.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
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
public class I1Procedure {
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
		// Resolve the selected Granite Blast variant to its technique name
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
				.equals("Granite Blast1")) {
			// Only the selected name changes, and the capability is synced right after each write.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechniqueName = "Granite Blast";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
				.equals("Granite Blast2")) {
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechniqueName = "Granite Beam";
				capability.syncPlayerVariables(entity);
			});
		}
		// With the high output advancement, scale cnt6 by the cursed energy output
		if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
				&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:high_cursed_energy_output"))).m_8193_()) {
			// Only values from 5 up to but not including 7 are rescaled, so a result of 7 or more
			// falls outside this window and is left alone on later ticks.
			if (entity.getPersistentData().m_128459_("cnt6") >= 5 && entity.getPersistentData().m_128459_("cnt6") < 7) {
				if (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
					// Output 100 keeps cnt6 at 5 and each 20 above it adds one: Output 140 gives 5
					// + (140 - 100) / 20 = 7.
					entity.getPersistentData()
							.m_128347_("cnt6",
									5 + (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).Output - 100) / 20));
				}
			}
		}
	}
}
