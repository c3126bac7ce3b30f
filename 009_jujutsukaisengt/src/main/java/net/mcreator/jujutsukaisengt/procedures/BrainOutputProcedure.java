/*
 * Runs at the end of each player tick while the persistent flags GT_BURNT and PRESS_M are both set
 * and Domain Expansion is not active, keeping a one-tick BURNTOUT_BUTTON effect and particles on
 * the player. At 90% health or more it removes Reverse Cursed Technique and works through UNSTABLE
 * in two stages counted by the persistent double UnstablePre: twenty ticks of cursed energy drain,
 * then one Output Reversal step that clears UNSTABLE. Without UNSTABLE the counter returns to
 * zero, so each new instability starts draining from the beginning.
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

/**
 * Registers the static handlers on the Forge event bus, so onPlayerTick is called without manual
 * registration.
 */
@Mod.EventBusSubscriber
public class BrainOutputProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases; taking only END makes the logic and the
		// UnstablePre counter advance once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three conditions are checked every tick; while any fails nothing below runs and
		// UnstablePre keeps its last value.
		if (entity.getPersistentData().m_128471_("GT_BURNT") && entity.getPersistentData().m_128471_("PRESS_M")
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
			// A one-tick duration keeps the effect present only while this branch reapplies it
			// each tick, and it is added on the server side only.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BURNTOUT_BUTTON.get(), 1, 0, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), 5, 0, 0, 0, 0.1);
			// For a non-living entity the test becomes -1 >= -0.9 and fails; with max health 20
			// the branch runs from health 18 upward.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.9) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
				// For the first 20 ticks of instability cursed energy is drained; after that output reversal rises and the instability is cleared
				if (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())) {
					// Counter values 0 through 19 drain, so a counter starting at 0 gives twenty
					// drain ticks before the reversal step.
					if (!(entity.getPersistentData().m_128459_("UnstablePre") >= 20)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, (float) 20, (float) 0.1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, (float) 20, (float) 0.1,
										false);
							}
						}
						// A drain tick costs 10 cursed energy, or 5 with Six Eyes, and takes
						// nothing when the pool is below the cost: without Six Eyes 12 leaves 2
						// and 8 stays 8, while with Six Eyes 8 leaves 3. The counter still
						// advances either way.
						if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10
								&& !(entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
							{
								// The read falls back to a default PlayerVariables, but the write
								// only happens when the capability is present, followed by
								// syncPlayerVariables.
								double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePower = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 5
								&& (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
							{
								double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 5;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePower = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// A missing key reads as 0, so the first increment stores 1.
						entity.getPersistentData().m_128347_("UnstablePre", entity.getPersistentData().m_128459_("UnstablePre") + 1);
					} else if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()) ? _livEnt17
							.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_() : 0) < 5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")),
										SoundSource.NEUTRAL, (float) 20, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1, false);
							}
						}
						// Duration becomes remaining plus 2000 and amplifier rises by one, using 0
						// when absent: a first step gives amplifier 1 for 2000 ticks, and
						// amplifier 3 with 500 ticks left becomes amplifier 4 for 2500. At
						// amplifier 5 the guard above fails, so UNSTABLE stays and no drain runs.
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(),
										(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
												? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
												: 0) + 2000,
										(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())
												? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
												: 0) + 1,
										false, false));
						// UnstablePre stays at 20 or more here until a tick without UNSTABLE
						// resets it below.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
					}
				} else {
					// Written only when nonzero, avoiding a persistent-data write on every tick.
					if (entity.getPersistentData().m_128459_("UnstablePre") != 0) {
						entity.getPersistentData().m_128347_("UnstablePre", (double) 0);
					}
				}
			}
		}
	}
}
