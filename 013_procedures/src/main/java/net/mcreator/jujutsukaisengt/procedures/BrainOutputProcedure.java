/*
 * Runs at the end of each player tick. While the GT_BURNT and PRESS_M persistent flags are both
 * set, it performs a burnout heal: it removes the reverse-cursed-technique effect, shows particles
 * and a status line, charges curse power, and advances a Player_Brain tick counter. During the
 * heal, Brain_Stage also moves up one step per tick as PlayerBrain falls past 80, 60, 40, 20 and
 * 0. After that block, every call sets brokenBrain, resets the stage, or turns a full counter into
 * a PlayerBrain drain. State lives in the entity's persistent NBT and two capability objects, and
 * each capability write is synced through syncPlayerVariables.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so its static tick handler is found
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class BrainOutputProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both the START and END phases, so filtering on END runs the logic
		// once per tick. The body never reads the event.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * When the entity lacks a capability, reads fall back to a freshly built default object and
	 * the ifPresent writes do nothing, so only the persistent-data changes take effect.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A boolean key that was never written reads as false, so an entity that never had these
		// flags set skips the whole heal block.
		if (entity.getPersistentData().m_128471_("GT_BURNT") && entity.getPersistentData().m_128471_("PRESS_M")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
			// Particles are spawned from the server level only: five of them, two blocks above the
			// entity's feet, with zero offset and speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_(), 5, 0, 0, 0, 0.1);
			// The message is sent only on the logical server, and the true flag sends it to the
			// action bar rather than to chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Burnout Healing..."), true);
			// Without SIX_EYES, the heal costs a flat 10 and needs at least 10 curse power; with
			// SIX_EYES, it needs at least 5. If neither branch matches, nothing is charged, but
			// the heal still continues below.
			if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 10
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false))) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower - 10;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 5
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The cost is 5 divided by (amplifier plus one) in integer math: amplifier 0
					// costs 5, amplifier 1 costs 2, amplifiers 2 to 4 cost 1, and amplifier 5 or
					// higher costs 0.
					capability.PlayerCursePower = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower
							- (5 / (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
									? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_() : 0)
									: 0) + 1));
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter grows by one per heal tick, stops at 20, and only grows while
			// PlayerBrain is above 0.
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 0)) {
				if (!(entity.getPersistentData().m_128459_("Player_Brain") >= 20)) {
					entity.getPersistentData().m_128347_("Player_Brain", (entity.getPersistentData().m_128459_("Player_Brain") + 1));
				}
			}
			// On the server, the null player argument makes the sound audible to nearby clients;
			// on the client, the sound plays locally only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, (float) 20, (float) 0.1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, (float) 20, (float) 0.1, false);
				}
			}
			// The stages form an else-if ladder, so at most one stage is entered per tick.
			// Example: with PlayerBrain at 30 and stage 0, three heal ticks give stages 1, 2 and
			// 3, then the ladder stops because 30 is above 20.
			if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 1)
					&& entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 80) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1, false);
					}
				}
				// Entering stage 1 clears brokenBrain, which stages 2 to 5 require to be below 1.
				entity.getPersistentData().m_128347_("brokenBrain", 0);
				entity.getPersistentData().m_128347_("Brain_Stage", 1);
			} else if (!(entity.getPersistentData().m_128459_("brokenBrain") >= 1) && !(entity.getPersistentData().m_128459_("Brain_Stage") >= 2)
					&& entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 60) {
				// Each stage step removes the unstable effect and plays the anvil-use sound; the
				// steps differ only in their threshold and the stage they store.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1, false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 2);
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 3) && entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 40 && !(entity.getPersistentData().m_128459_("brokenBrain") >= 1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1, false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 3);
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 4) && entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 20 && !(entity.getPersistentData().m_128459_("brokenBrain") >= 1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, (float) 20, (float) 1, false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 4);
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 5) && entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 0 && !(entity.getPersistentData().m_128459_("brokenBrain") >= 1)) {
				// The last stage adds the output reversal effect on the server only, for 900 ticks
				// at amplifier 0, not ambient and with particles hidden. It plays the
				// anvil-destroy sound instead of the anvil-use sound.
				if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_())
					_livingEntity3.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(), 900, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy")), SoundSource.NEUTRAL, (float) 20, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy")), SoundSource.NEUTRAL, (float) 20, (float) 1, false);
					}
				}
				entity.getPersistentData().m_128347_("Brain_Stage", 5);
			}
		}
		// The checks from here on run on every call, whether or not the heal is active.
		if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain <= 0) {
			entity.getPersistentData().m_128347_("brokenBrain", 1);
		}
		// Once PlayerBrain is back at 100 or more, the stage resets to 0 so the ladder can run
		// again from stage 1.
		if (entity.getPersistentData().m_128459_("Brain_Stage") >= 1 && entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain >= 100) {
			entity.getPersistentData().m_128347_("Brain_Stage", 0);
		}
		// Example: with PlayerBrain at 100 and the heal held, the counter reaches 20 on the 20th
		// tick, PlayerBrain drops to 80 and the counter returns to 0. If PlayerBrain is below 20,
		// the counter stays at 20 and nothing is drained.
		if (entity.getPersistentData().m_128459_("Player_Brain") >= 20
				&& entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain >= 20) {
			{
				// The new value is computed here because the ifPresent lambda can only capture an
				// effectively final local.
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain - 20);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerBrain = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128347_("Player_Brain", 0);
		}
		// Releasing PRESS_M discards any partial progress toward 20. This check runs after the
		// drain, so both paths leave the counter at 0.
		if (!entity.getPersistentData().m_128471_("PRESS_M")) {
			entity.getPersistentData().m_128347_("Player_Brain", 0);
		}
	}
}
