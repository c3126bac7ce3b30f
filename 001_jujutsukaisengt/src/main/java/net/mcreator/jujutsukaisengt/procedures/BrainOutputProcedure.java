/*
 * Runs once per player tick and drives a burnout mode kept in persistent data and two
 * capabilities. While GT_BURNT and PRESS_M are both true and DOMAIN_EXPANSION is absent, each tick
 * charges curse power, counts Player_Brain up toward 20, and moves Brain_Stage down one rung as
 * PlayerBrain crosses 80, 60, 40, 20 and 0. The checks after that block run on every tick. Each 20
 * counted ticks take 20 from PlayerBrain, and the mode switches itself off below 20. Brain_Stage
 * returns to 0 once PlayerBrain reaches 100 again.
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

@Mod.EventBusSubscriber
public class BrainOutputProcedure {
	/**
	 * Only the END phase is handled, so the logic runs once per tick rather than once per phase.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; it behaves exactly like the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every effect of burnout mode sits inside this gate, so clearing either flag stops the
		// charges, counting and stage changes on the next tick.
		if (entity.getPersistentData().m_128471_("GT_BURNT") == true && (entity.getPersistentData().m_128471_("PRESS_M") == true)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) : false))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BURNTOUT_BUTTON.get(), 1, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, (entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_()), 5, 0.0, 0.0, 0.0, 0.1);
			// The charge is 10 without SIX_EYES and 5 with it. Without SIX_EYES, power from 5 to 9
			// matches neither branch and nothing is taken. Either way, the rest of the block still
			// runs.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false))) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// When the capability is absent, reads fall back to a new PlayerVariables and
					// ifPresent writes nothing.
					capability.PlayerCursePower = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
							- 10;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 5
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
							- 5;
					capability.syncPlayerVariables(entity);
				});
			}
			// Counts one tick unless PlayerBrain is at or below 0 with Brain_Stage already at 5.
			// The counter stops at 20, where the deduction further down consumes it.
			if ((!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 0)
					|| !(entity.getPersistentData().m_128459_("Brain_Stage") >= 5)) && !(entity.getPersistentData().m_128459_("Player_Brain") >= 20)) {
				{
					final double _setval = entity.getPersistentData().m_128459_("Player_Brain") + 1;
					entity.getPersistentData().m_128347_("Player_Brain", _setval);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 20, 0.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 20, 0.1f, false);
				}
			}
			// Only one rung of this else-if ladder fires per tick. A stage-0 entity at PlayerBrain
			// 30 therefore steps 0→1→2→3 over three ticks rather than jumping.
			if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 1)
					&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 80)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1, false);
					}
				}
				// With BRAIN_DAMAGE present, this first rung sets PlayerBrain to 60 whatever it
				// was, raising or lowering it, and skips stage 1 for stage 2.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()) : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get());
					{
						final double _setval = 60;
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerBrain = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _setval = 2;
						entity.getPersistentData().m_128347_("Brain_Stage", _setval);
					}
				} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()) : false)) {
					{
						final double _setval = 1;
						entity.getPersistentData().m_128347_("Brain_Stage", _setval);
					}
				}
			} else if (!(entity.getPersistentData().m_128459_("brokenBrain") >= 1) && !(entity.getPersistentData().m_128459_("Brain_Stage") >= 2)
					&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 60)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1, false);
					}
				}
				{
					final double _setval = 2;
					entity.getPersistentData().m_128347_("Brain_Stage", _setval);
				}
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 3)
					&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 40)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1, false);
					}
				}
				{
					final double _setval = 3;
					entity.getPersistentData().m_128347_("Brain_Stage", _setval);
				}
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 4)
					&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 20)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 20, 1, false);
					}
				}
				{
					final double _setval = 4;
					entity.getPersistentData().m_128347_("Brain_Stage", _setval);
				}
			} else if (!(entity.getPersistentData().m_128459_("Brain_Stage") >= 5)
					&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 0)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get(), 900, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy")), SoundSource.NEUTRAL, 20, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy")), SoundSource.NEUTRAL, 20, 1, false);
					}
				}
				{
					final double _setval = 5;
					entity.getPersistentData().m_128347_("Brain_Stage", _setval);
				}
			}
		}
		// At 10 or less this runs every tick with no burnout check, and it raises the amplifier
		// to at least 99. For example 0 becomes 99 and stays there.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 10) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 999999,
						Math.max((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
								? _livEnt.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_()
								: 0,
								99),
						false, false));
		}
		// Runs outside the burnout gate, so any stage is cleared back to 0 once PlayerBrain climbs
		// to 100. The BRAIN_DAMAGE effect goes with it.
		if ((entity.getPersistentData().m_128459_("Brain_Stage")) >= 1
				&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain >= 100)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get());
			{
				final double _setval = 0;
				entity.getPersistentData().m_128347_("Brain_Stage", _setval);
			}
		}
		// Releasing PRESS_M zeroes the counter, so a partial count never carries over to the next
		// press.
		if (!entity.getPersistentData().m_128471_("PRESS_M") == true) {
			{
				final double _setval = 0;
				entity.getPersistentData().m_128347_("Player_Brain", _setval);
			}
		}
		// Every 20 counted ticks cost 20 PlayerBrain, and the count restarts. For example, 100
		// drops to 80 after 20 ticks and to 0 after 100. Below 20 no deduction happens.
		if (entity.getPersistentData().m_128459_("Player_Brain") >= 20
				&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain >= 20)) {
			{
				// Math.round also drops any fraction, so 35.5 becomes 16.
				final double _setval = Math.round((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain - 20);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerBrain = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 0;
				entity.getPersistentData().m_128347_("Player_Brain", _setval);
			}
		}
		// Once PlayerBrain is under 20, GT_BURNT is cleared, which closes the gate above from the
		// next tick on. A player also gets the switched-off message.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain < 20
				&& entity.getPersistentData().m_128471_("GT_BURNT") == true) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Automatically Switched Off"), false);
			}
			{
				final boolean _setval = false;
				entity.getPersistentData().m_128379_("GT_BURNT", _setval);
			}
		}
		// Caps the counter at 100. The increment above already stops at 20, so this only matters
		// if another writer sets the key.
		if (entity.getPersistentData().m_128459_("Player_Brain") > 100) {
			{
				final double _setval = 100;
				entity.getPersistentData().m_128347_("Player_Brain", _setval);
			}
		}
	}
}
