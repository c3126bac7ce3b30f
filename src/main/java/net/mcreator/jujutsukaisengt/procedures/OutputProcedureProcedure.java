/*
 * At the end of each player tick, handles reverse cursed technique in two steps. First, while a
 * hurt player has PRESS_M set, has REVERSE_CURSED_TECHNIQUE and lacks SIX_EYES, it adds Output/100
 * to PlayerCursePower as long as that is below PlayerCursePowerMAX. Second, when Output is at
 * least 100, the technique's amplifier is 1 or more and PRESS_M is set, it removes the effect and
 * re-adds it.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OutputProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			LevelAccessor world = event.player.m_9236_();
			execute(event, world, entity);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The entity's health must be below its max health; a non-living entity yields -1 on both
		// sides, which is not less, so it is skipped.
		if (((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1)) < ((entity instanceof LivingEntity _livEnt2 ? (float) _livEnt2.m_21233_() : -1))) {
			if (entity.getPersistentData().m_128471_("PRESS_M") && entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
					&& !(entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
				// The check happens before the add, so one step can go past the max: 99.5 power
				// with a max of 100 and an Output of 120 ends at 100.7.
				if ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower)) < (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX))) {
					{
						// Output comes from this mod's capability and the power from
						// jujutsucraft's; an Output of 80 adds 0.8 per tick.
						double _setval = (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower))
								+ (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).Output)) / 100;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// The test is written as not-below-100, so an Output of exactly 100 passes.
		if (!((((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).Output)) < (100))) {
			if ((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
					? _entGetEffect.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
					: 0) >= 1) {
				if (entity.getPersistentData().m_128471_("PRESS_M")) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
					// The effect was removed just above, so the amplifier read here finds none and
					// yields 0, and the new instance lasts 1000000 ticks at amplifier 0. The
					// removal runs on both sides, but the re-add happens only where the level is
					// not client-side.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 1000000,
								((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
										? _entGetEffect.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
										: 0) + 0),
								false, false));
				}
			}
		}
	}
}
