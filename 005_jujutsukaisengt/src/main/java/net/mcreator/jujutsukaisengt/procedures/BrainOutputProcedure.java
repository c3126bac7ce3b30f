/*
 * Runs a per-player tick step that spends cursed energy and a brain resource while a burnt-out
 * output key is held, stepping a stored brain stage as that resource falls. The player-tick
 * handler forwards to the private execute, which reads flags and counters from the entity's
 * persistent data, alongside two capability-backed variable sets. While output runs, a tick
 * counter in Player_Brain climbs to 20, and the lower block converts each full count into a
 * 20-point drop of PlayerBrain. Falling PlayerBrain advances Brain_Stage one step per tick through
 * thresholds 80, 60, 40, 20 and 0. At zero it applies fatigue and brain damage, and a full 100
 * resets the stage.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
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
	/**
	 * Subscribed on the Forge event bus through the class annotation, so every player is processed
	 * once per tick with no explicit registration call.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is used, so each player runs the logic once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; it passes null for the event, and the private body never
	 * reads that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity makes every later capability and persistent-data lookup impossible, so the
		// whole step is skipped.
		if (entity == null)
			return;
		// Burnt-out output while the key is held and the player is not fatigued
		if (entity.getPersistentData().m_128471_("GT_BURNT") && entity.getPersistentData().m_128471_("PRESS_M")
				&& !((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())))) {
			// A one-tick effect, renewed on every tick the output condition holds, so it lapses on
			// the first tick after the key is released or the GT_BURNT flag clears.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BURNTOUT_BUTTON.get(), 1, 0, false, false));
			// Reverse cursed technique is removed on every output tick, so it cannot stay active
			// while output runs.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
			// Five particles at the player's position plus 2 on the vertical axis, with zero
			// spread and a speed of 0.1; emitted only when the world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), (int) 5, 0, 0, 0, 0.1);
			// Six Eyes halves the cursed energy cost
			if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10
					&& !(entity instanceof LivingEntity _ent && _ent.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
				// The cost is charged every tick of output; for example, 100 power without Six
				// Eyes lasts 10 ticks. When neither branch's minimum is met, nothing is deducted
				// but the rest of the output step still runs.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
							- 10;
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 5
					&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
				// With Six Eyes the charge is 5 per tick and needs at least 5 power. At 4 or less,
				// no charge is made.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
							- 5;
					capability.syncPlayerVariables(entity);
				});
			}
			// Counts output ticks from 0 up to a cap of 20. It stops counting once PlayerBrain is
			// 0 or below, or once the counter already holds 20.
			if (!(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 0
					|| (entity.getPersistentData().m_128459_("Player_Brain") >= 20)))) {
				entity.getPersistentData().m_128347_("Player_Brain", (entity.getPersistentData().m_128459_("Player_Brain") + 1));
			}
			// The server branch plays the sound for others at the block position. The client
			// branch plays it locally at the exact coordinates, both at volume 20 and pitch 0.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
							SoundSource.NEUTRAL, 20, 0.1f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 20, 0.1f,
							false);
				}
			}
			// Advance one brain stage per threshold crossed
			if (!((entity.getPersistentData().m_128459_("Brain_Stage") >= 1))
					&& (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 80))) {
				// At most one stage branch runs per tick. With PlayerBrain at 30 from stage 0, the
				// player moves to stage 1, then 2, then 3 on three successive ticks, and stops
				// there until PlayerBrain reaches 20.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1,
								false);
					}
				}
				// Clearing brokenBrain here lets the stage 2 branch below pass its brokenBrain
				// check on a later tick.
				entity.getPersistentData().m_128347_("brokenBrain", 0);
				entity.getPersistentData().m_128347_("Brain_Stage", 1);
			} else if (!(entity.getPersistentData().m_128459_("brokenBrain") >= 1)
					&& !(entity.getPersistentData().m_128459_("Brain_Stage") >= 2)
					&& (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 60))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1,
								false);
					}
				}
				// Stage 2 needs PlayerBrain at 60 or below, with the stored stage below 2 and
				// brokenBrain below 1.
				entity.getPersistentData().m_128347_("Brain_Stage", 2);
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 3)
					&& ((((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 40)) == true)
					&& (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
							? (entity instanceof LivingEntity _livEntity ? _livEntity.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19557_() : 0)
							: 0) < 1)) {
				// Stages 3 to 5 also require the Brain Damage value read below to be under 1. When
				// the effect is absent, 0 is used, so the check passes.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1,
								false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 3);
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 4)
					&& ((((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 20)) == true)
					&& (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
							? (entity instanceof LivingEntity _livEntity ? _livEntity.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19557_() : 0)
							: 0) < 1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1,
								false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 4);
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 5)
					&& ((((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 0)) == true)
					&& (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
							? (entity instanceof LivingEntity _livEntity ? _livEntity.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19557_() : 0)
							: 0) < 1)) {
				// Reaching stage 5 at PlayerBrain 0 or below grants the output reversal effect for
				// 900 ticks and plays the destroy sound in place of the use sound.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(), 900, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy")), SoundSource.NEUTRAL, 20, 1,
								false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 5);
			}
		}
		// Runs whether or not output is active, so a player left at 0 brain keeps receiving these
		// effects on every tick.
		if (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 0)) {
			// Fatigue is added only when absent, for 6000 ticks at amplifier 0. Because the output
			// block above requires no fatigue, this also stops further output.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(), 6000, (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))
							? (entity instanceof LivingEntity _livEntity ? _livEntity.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19564_() : 0)
							: 0) + 0), false, false));
			}
			// Brain damage is reapplied every tick for 6000 ticks, keeping the current amplifier
			// when the effect is present and using 0 otherwise.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 6000, (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
						? (entity instanceof LivingEntity _livEntity ? _livEntity.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_() : 0)
						: 0) + 0), false, false));
		} else if (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 99
				&& (entity instanceof LivingEntity _livEnt01 && _livEnt01.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get())))) {
			// Keep brain damage active until the brain has fully recovered
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 6010, (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
						? (entity instanceof LivingEntity _livEntity ? _livEntity.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_() : 0)
						: 0) + 0), false, false));
		}
		// Once PlayerBrain climbs back to 100 or more, the stage returns to 0, so the threshold
		// sequence can start again on the next drain.
		if ((entity.getPersistentData().m_128459_("Brain_Stage") >= 1)
				&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain >= 100)) {
			entity.getPersistentData().m_128347_("Brain_Stage", 0);
		}
		// Every 20 ticks of output drains 20 brain points
		if ((entity.getPersistentData().m_128459_("Player_Brain") >= 20)
				&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain >= 20)) {
			{
				// Example: a counter of 20 with PlayerBrain 100 yields 80. The stage 1 check then
				// passes on the following tick, because stage checks run before this drain.
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain - 20;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerBrain = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Resetting the counter starts the next 20-tick cycle. If PlayerBrain is below 20, the
			// counter instead stays at 20 and no drain happens.
			entity.getPersistentData().m_128347_("Player_Brain", 0);
		}
		// Releasing the key discards a partial count, so ticks held below 20 never drain brain
		// points.
		if (!entity.getPersistentData().m_128471_("PRESS_M")) {
			entity.getPersistentData().m_128347_("Player_Brain", 0);
		}
	}
}
