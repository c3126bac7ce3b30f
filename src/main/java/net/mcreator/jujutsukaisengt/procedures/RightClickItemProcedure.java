/*
 * Handles item right-clicks by running three independent checks on the main-hand stack. A sneaking
 * player with a damageable item pays curse power and adds damage to the stack: 10 power and 1
 * damage with the black rope when the technique is not 39, or 5 power and 5 damage with any
 * damageable item when it is 39. The split soul katana, held without the soul_observation
 * advancement, runs a command that grants it when the player stands on soul sand. The Okkotsu
 * sword, when off cooldown and with skill 500, spends 200 power for a STAR_RAGE boost and a
 * cooldown. Each power change is written through the capability and synced.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onRightClickItem receives every item right-click event.
 */
@Mod.EventBusSubscriber
public class RightClickItemProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events for any hand other than the one the entity reports as in use are dropped, so a
		// click produces one run of the body.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The event's block position supplies x, y and z, which later place the katana and sword
		// sounds.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the null event is passed on and the shared body
	 * never reads it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The first two branches exclude each other on technique 39, while the katana and sword checks
	 * run afterwards whichever branch fired.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read through a new PlayerVariables object, so its default
		// technique value decides the branch.
		if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != 39) {
			// Needs the black rope in the main hand, a damageable stack and sneaking. A non-living
			// entity is checked against the fallback stack instead.
			if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _le ? _le.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
					.equals("jujutsucraft:black_rope") && ((entity instanceof LivingEntity _le ? _le.m_21205_() : ItemStack.f_41583_).m_41768_() && entity.m_6144_())) {
				{
					// The value is current power minus 10, written only if the capability exists,
					// then synced. There is no lower bound, so 4 becomes -6.
					double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower = _setval;
						((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// On the server, UNSTABLE is reapplied for 10 ticks at its current amplifier (0
				// when absent) with particles hidden. The stack then takes 1 damage.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 10,
							((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
									? _livEnt6.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
									: 0)
							+ 0,
							false, false));
				(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)
						.m_41721_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41773_() + 1);
			}
		} else if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 39
				&& ((entity instanceof LivingEntity _le ? _le.m_21205_() : ItemStack.f_41583_).m_41768_() && entity.m_6144_())) {
			{
				// Technique 39 costs only 5 power but accepts any damageable held item, and the
				// stack takes 5 damage. For example, 100 power and damage 3 become 95 and 8.
				double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 5;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower = _setval;
					((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// The 50 particles at head height are sent only from a server level; a client world
			// skips them.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 50, 0, 0, 0, 1);
			(entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21205_() : ItemStack.f_41583_)
					.m_41721_((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21205_() : ItemStack.f_41583_).m_41773_() + 5);
		}
		// The held item is read again here, so the katana check runs after either power branch.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _le ? _le.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
				.equals("jujutsucraft:split_soul_katana")) {
			// Everything below runs only while the advancement is not done. An entity that is not
			// a server player counts as not done and also enters.
			if (!((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel)
					? _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:soul_observation"))).m_8193_()
					: false)) {
				// A hidden 10-tick effect at amplifier 0 is applied on the server side only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 10, 0, false, false));
				if (world instanceof Level _level) {
					// The beacon sound is played locally at volume 100, so only the client-side
					// call of this handler is heard.
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.MASTER, 100,
								1, false);
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The command runs at permission level 4, as and at the entity. It grants
						// soul_observation only if the block below is soul sand, so this whole
						// block repeats on each click until the player stands there.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								"execute as @s at @s if block ~ ~-1 ~ minecraft:soul_sand run advancement grant @s only jujutsu_kaisen_gt_2:soul_observation");
					}
				}
			}
		}
		// Third independent check, for the Okkotsu sword in the main hand.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _le ? _le.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
				.equals("jujutsucraft:sword_okkotsu_yuta")) {
			// Skipped while the held item is on the player's cooldown. Non-players have no
			// cooldown tracker and count as off cooldown.
			if (!(((entity instanceof Player _plr ? _plr.m_36335_() : null) != null) ? (entity instanceof Player _plr ? _plr.m_36335_() : null).m_41519_(
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
				// Also needs the persistent skill value to equal exactly 500.
				if (entity.getPersistentData().m_128459_("skill") == 500) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									"particle jujutsucraft:particle_curse_power_red ~ ~1.5 ~ 0 0 0 0.5 100");
						}
					}
					// The server plays the sound for nearby players while the client plays its own
					// local copy, so each side triggers one.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.NEUTRAL, 20, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.NEUTRAL, 20, 1,
									false);
						}
					}
					// STAR_RAGE lasts 40 ticks at the current amplifier plus 5, so repeats stack:
					// 5 when absent, then 10 on the next cast while it lasts.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(), 40,
								((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()))
										? _livEnt29.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_()
										: 0)
										+ 5,
								false, false));
					{
						// Costs 200 power, unbounded below like the other costs.
						double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 200;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower = _setval;
							((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// cnt6 is set to 5. The stack's damage then drops by 20 minus its CursePower
					// tag: CursePower 5 lowers damage by 15, while CursePower 25 raises it by 5.
					entity.getPersistentData().m_128347_("cnt6", 5);
					(entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21205_() : ItemStack.f_41583_).m_41721_((int) ((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_()
							: ItemStack.f_41583_).m_41773_() - (20 - (entity instanceof LivingEntity _livEnt51 ? _livEnt51.m_21205_() : ItemStack.f_41583_)
									.m_41784_().m_128459_("CursePower"))));
					// The item then goes on a 1000-tick cooldown, which the check above reads on
					// the next click.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(
								(entity instanceof LivingEntity _livEnt57 ? _livEnt57.m_21205_() : ItemStack.f_41583_)
										.m_41720_(),
								1000);
				}
			}
		}
	}
}
