/*
 * Runs a burn-out action for each player at the end phase of every tick. When the GT_BURNT and
 * PRESS_M flags are set, no domain expansion is active and output reversal is below amplifier 4,
 * it shows a marker effect and particles. At 90% health, with the unstable effect and no domain
 * amplification, it costs curse power, lengthens output reversal and counts toward a trigger that
 * strips unstable and cooldown in exchange for fatigue. UnstablePre and UnstableAfter in
 * persistent data carry that count across ticks and are zeroed once unstable is gone.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BrainOutputProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's position at this tick becomes x, y, z, which are used only to place the
			// sounds.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double brainD = 0;
		double unstableC = 0;
		// Both flags are persistent-data booleans, so a missing key reads as false and disables
		// the whole block.
		if (entity.getPersistentData().m_128471_("GT_BURNT") && entity.getPersistentData().m_128471_("PRESS_M")
				&& !((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
						|| (entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())))) {
			// An absent output reversal counts as amplifier 0, so this block keeps running until
			// the amplifier reaches 4.
			if ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
					? _livEnt27.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
					: 0) < 4) {
				// A one-tick marker effect with hidden particles, reapplied on every pass; effects
				// in this method are applied only when the level is not client side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BURNTOUT_BUTTON.get(), 1, 0, false, false));
				// Five particles two blocks above the player, spawned only through a server level.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, (entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_()), 5, 0, 0, 0, 0.1);
				// Health threshold: a player with 20 max health needs at least 18.
				if ((entity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_21233_() : -1) * 0.9) {
					if ((entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
							&& !((entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()))
									|| (entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())))) {
						// remember the remaining duration of the unstable effect
						if ((entity.getPersistentData().m_128459_("UnstablePre")) != (entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
								? _livEnt65.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_()
								: 0)) {
							// UnstablePre follows the unstable effect's remaining ticks and is
							// rewritten only when they change.
							entity.getPersistentData().m_128347_("UnstablePre", (entity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
									? _livEnt71.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_()
									: 0));
						}
						// UnstableAfter grows by 60 per pass while UnstablePre shrinks as the
						// effect runs down. With 200 ticks left and one lost per pass, the fourth
						// pass compares 197 with 180 and fails, and the fifth compares 196 with
						// 240 and fires.
						if ((entity.getPersistentData().m_128459_("UnstablePre")) <= (entity.getPersistentData().m_128459_("UnstableAfter"))) {
							// The trigger needs amplifier below 3; at amplifier 3 it is skipped,
							// though the rest of the outer block still runs.
							if ((entity instanceof LivingEntity _livEnt89 && _livEnt89.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
									? _livEnt89.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
									: 0) < 3) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// A null player in the server call plays the sound for
										// players nearby; the client branch plays it locally only.
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
									} else {
										_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")),
												SoundSource.NEUTRAL, 20, 1, false);
									}
								}
								// One pass in ten adds 1500 ticks to the current output reversal
								// duration and the rest add 1000, each with amplifier 0.
								if (Math.random() < 0.1f) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(),
												(int) ((entity instanceof LivingEntity _livEnt108 && _livEnt108.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
														? _livEnt108.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
														: 0)
														+ 1500),
												0, false, false));
								} else {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(),
												(int) ((entity instanceof LivingEntity _livEnt120 && _livEnt120.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
														? _livEnt120.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
														: 0)
														+ 1000),
												0, false, false));
								}
								// Fatigue gains 600 ticks and keeps its current amplifier, or 0 if
								// the player has none.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(),
											(int) ((entity instanceof LivingEntity _livEnt135 && _livEnt135.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())
													? _livEnt135.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_()
													: 0)
													+ 600),
											(int) ((entity instanceof LivingEntity _livEnt142 && _livEnt142.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())
													? _livEnt142.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19564_()
													: 0)
													+ 0),
											false, false));
								if (entity instanceof LivingEntity _livEnt147)
									_livEnt147.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
								// Removing unstable also makes the reset block at the end zero
								// both tracking values in this same tick, so the count starts over
								// from 0 next time.
								if (entity instanceof LivingEntity _livEnt154)
									_livEnt154.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
							}
						}
						// Runs on every pass of this block, whether the trigger fired or not:
						// output reversal gains 5 ticks with its amplifier kept, so it lengthens
						// while the conditions hold.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(),
									(int) ((entity instanceof LivingEntity _livEnt164 && _livEnt164.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
											? _livEnt164.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
											: 0)
											+ 5),
									(entity instanceof LivingEntity _livEnt167 && _livEnt167.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
											? _livEnt167.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
											: 0),
									false, false));
						// Lava extinguish sound at volume 20 and pitch 0.1, played on every pass.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 20, 0.1f);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
										SoundSource.NEUTRAL, 20, 0.1f, false);
							}
						}
						// holders of the six eyes pay less curse power
						if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 10
								&& !((entity instanceof LivingEntity _livEnt180 && _livEnt180.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
										|| (entity instanceof LivingEntity _livEnt181 && _livEnt181.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
							// Does nothing if the capability is absent; the new value is read back
							// through the capability, then synced.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePower = (entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- 10;
								capability.syncPlayerVariables(entity);
							});
						} else if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 5
								&& ((entity instanceof LivingEntity _livEnt193 && _livEnt193.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
										|| (entity instanceof LivingEntity _livEnt194 && _livEnt194.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
							// The else branch needs six eyes and 5 power. A player without six
							// eyes holding 7 power matches neither branch and pays nothing, though
							// the effects and sounds above were still applied.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePower = (entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- 5;
								capability.syncPlayerVariables(entity);
							});
						}
						// Advances the trigger count by 60 per pass, whether or not curse power
						// was paid.
						entity.getPersistentData().m_128347_("UnstableAfter", (entity.getPersistentData().m_128459_("UnstableAfter") + 60));
					}
				}
			}
		}
		// reset the tracking values once the unstable effect has ended
		if (!((entity instanceof LivingEntity _livEnt211 && _livEnt211.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
				|| (entity instanceof LivingEntity _livEnt212 && _livEnt212.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())))) {
			// Runs every tick regardless of the flags, and writes only when a value is non-zero.
			if ((entity.getPersistentData().m_128459_("UnstablePre")) != 0) {
				entity.getPersistentData().m_128347_("UnstablePre", 0);
			}
			if ((entity.getPersistentData().m_128459_("UnstableAfter")) != 0) {
				entity.getPersistentData().m_128347_("UnstableAfter", 0);
			}
		}
	}
}
