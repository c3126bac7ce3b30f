/*
 * While a player's PRESS_RH flag is set and PlayerBrain is under 100, each player tick runs a
 * reversal step. Outside a domain expansion, an active OUTPUT_REVERSAL_EFFECT blocks the step with
 * a message and a sound. Otherwise particles are spawned, PlayerBrain rises by an amount chosen
 * from the zone and fatigue effects, and cursed energy from the other mod's capability is spent.
 * Capability values are read with a default fallback and written back with a sync.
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
import net.minecraft.sounds.SoundEvent;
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

@Mod.EventBusSubscriber
public class ReversalHealingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's current position, which is where the blocked-heal sound is
			// played.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for other procedures. x, y and z set the sound position, while particles use the
	 * entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// PRESS_RH is read from persistent data each tick, so the step repeats for as long as that
		// flag stays true. Reaching 100 Brain stops it.
		if (entity.getPersistentData().m_128471_("PRESS_RH") && (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain < 100) {
			// Lasts one tick, so it stays on the entity only while this condition keeps holding on
			// the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.REVERSAL_TECHNIQUE_BUTTON.get(), 1, 0, false, false));
			// With a domain expansion active nothing else happens this tick, but the button effect
			// above is still applied.
			if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
				if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())) {
					if (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get())) {
						// Shown on the action bar rather than in chat, and only from the server
						// side.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Unable to Heal Reversal Technique"), true);
						if (world instanceof Level _level) {
							// The server broadcasts the sound with no excluded player; the client
							// plays it only locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				} else {
					// Spawns five particles 1.75 blocks above the feet, with no spread and speed
					// 0.1, only in a server level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), (entity.m_20186_() + 1.75), entity.m_20189_(), 5, 0, 0, 0, 0.1);
					// Brain gain depends on the zone and fatigue effects
					if (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
						// Steps per tick: zone with fatigue 0.5, zone alone 1, fatigue alone 0.05,
						// neither 0.1. Example without either effect: starting from 0 Brain, the
						// 100 limit of the gate is reached after about 1000 ticks.
						if (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())) {
							{
								// The gate only checks that Brain is below 100 before adding, so
								// the last step can overshoot, e.g. 99.8 + 0.5 = 100.3.
								double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain + 0.5d;
								// The write happens only if the capability exists; otherwise the
								// computed value is dropped. These writes have no side check, so
								// they run on every side that fires the event.
								entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerBrain = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (!(entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))) {
							{
								double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain + 1;
								entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerBrain = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else if (!(entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(JujutsucraftModMobEffects.ZONE.get()))) {
						if (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(JujutsucraftModMobEffects.FATIGUE.get())) {
							{
								double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain + 0.05d;
								entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerBrain = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (!(entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))) {
							{
								double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain + 0.1d;
								entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerBrain = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// Cursed energy cost is lower with the six eyes
					if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 5
							&& (!(entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
						{
							// Without six eyes each tick costs 5 and needs at least 5; for
							// example, 12 becomes 7.
							double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 5;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePower = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 1
							&& entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
						{
							// With six eyes the cost is 1 and needs at least 1. When the balance
							// is below the required amount neither branch runs, yet the Brain gain
							// above has already been applied.
							double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 1;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePower = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
