/*
 * After each END-phase player tick, applies the leveling system while the GT_LEVELING_SYSTEM game
 * rule is on; with the rule off nothing runs. While BadluckLimit is nonzero, stat bonuses from the
 * mod's capability combine with PlayerLevel from the jujutsucraft capability. They drive effect
 * tiers and three attribute base values. The seal-enchantment checks, a double-jump grant and the
 * GT_GRADE_REMOVE advancement revocation then run in that order. The tier effects and attributes
 * are rewritten only when the entity's current state differs from the target.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class E2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.m_9236_(), entity);
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Boolean game rule gate for the whole procedure.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)) {
			// A BadluckLimit of 0 skips only this stat block; the seal, double-jump and grade
			// checks below still run.
			if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).BadluckLimit != 0) {
				// The else-if chain raises the f_19606_ amplifier one step per tick. With
				// HealthBonuss 3 and no effect, the first tick gives 1, the next 2, the next 3,
				// and after that no branch fires. A missing effect reads as amplifier 0, and
				// duration -1 makes the effect infinite.
				if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss >= 1
						&& (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MobEffects.f_19606_) ? _livEnt11.m_21124_(MobEffects.f_19606_).m_19564_() : 0) < 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 1, false, false));
				} else if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss >= 2
						&& (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MobEffects.f_19606_) ? _livEnt14.m_21124_(MobEffects.f_19606_).m_19564_() : 0) < 2) {
					// Reached only when the amplifier is already at least 1, so this step moves it
					// from 1 to 2.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 2, false, false));
				} else if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss >= 3
						&& (entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(MobEffects.f_19606_) ? _livEnt17.m_21124_(MobEffects.f_19606_).m_19564_() : 0) < 3) {
					// Final step, from 2 to 3; HealthBonuss above 3 raises it no further.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
				}
				// Writes POWERDOMAIN's base value as the rounded sum of PlayerLevel and
				// DomainBonuss. The cast assumes a living entity, which holds for ticked players.
				if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22115_() != Math
						.round(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).DomainBonuss)) {
					((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22100_(Math.round(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
							+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).DomainBonuss));
				}
				// Example: PlayerLevel 10 and StrengthBonuss 2.4 give 12.4, rounded to 12; the
				// base is rewritten only when it is not already 12.
				if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22115_() != Math
						.round(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
								+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).StrengthBonuss)) {
					((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22100_(Math.round(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
							+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).StrengthBonuss));
				}
				// The POWERPHYSICAL target is round(PlayerLevel + HealthBonuss). Unlike the two
				// checks above, the comparison reads m_22135_ rather than m_22115_.
				if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_() != Math
						.round(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
								+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss)) {
					((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22100_(Math.round(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
							+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss));
				}
				// From HealthBonuss 4 upward, the f_19616_ amplifier follows PlayerLevel +
				// HealthBonuss, floored when applied. With level 5 and bonus 4 it is set to 9
				// once, and later ticks find 9 equal to 9. With bonus 4.5 the sum 9.5 never equals
				// the integer amplifier, so the effect is re-added every tick.
				if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss >= 4
						&& ((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(MobEffects.f_19616_) ? _livEnt43.m_21124_(MobEffects.f_19616_).m_19564_() : 0) != entity
								.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
								+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, -1, (int) (Math.floor(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel
								+ entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss)), false, false));
				}
			}
			// A nonzero PHYSICAL_ATTACK_SEAL level plus an active CURSED_TECHNIQUE effect adds 9
			// to the COOLDOWN_TIME_COMBAT amplifier each tick (9, then 18, then 27) for 30 ticks.
			// Non-living entities are checked against the empty stack.
			if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.PHYSICAL_ATTACK_SEAL.get(),
					entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
					&& (entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? 1 : 0) == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 30,
							((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt1.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0)
									+ 9,
							false, false));
				// The true flag sends the text as an overlay message rather than as chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Cannot Use Physical Attacks")), (true));
			}
			// Holding CURSED_TECHNIQUE_SEAL refreshes UNSTABLE every tick. If PHYSICAL_ATTACK_SEAL
			// is also present, the technique effect is stripped as well.
			if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_SEAL.get(),
					entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0) {
				if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.PHYSICAL_ATTACK_SEAL.get(),
						entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
						&& (entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? 1 : 0) == 1) {
					// Unlike the effect additions, this removal is not limited to the server side.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Cannot Use Moves")), (true));
				}
				// The amplifier keeps the current UNSTABLE level (0 when absent), and only the
				// 10-tick duration is renewed.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 10,
							(entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
									? _livEnt62.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
									: 0
									+ 0,
							false, false));
				// Checked after the removal above, so this notice sees the effect state that step
				// left.
				if ((entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? 1 : 0) == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Cannot Use Cursed Technique")), (true));
				}
			}
			// Requires HealthBonuss of at least 5, the entity on the ground, and no
			// DOUBLE_JUMP_EFFECT yet.
			if (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss >= 5
					&& (entity.m_20096_()
							&& (((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()) ? 1 : 0) == 0)
									&& Math.ceil(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).HealthBonuss) > 3))) {
				// The condition requires the effect to be absent, so the lookup yields 0 and the
				// infinite effect is granted at amplifier 4.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get(), -1,
							((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()))
									? _livEnt37.m_21124_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()).m_19564_()
									: 0)
									+ 4,
							false, false));
			}
			// The integer rule picks one grade advancement to take away: 0 special, 1 grade_1, 2
			// grade_1_semi, 3 grade_2, 4 grade_2_semi, 5 grade_3, 6 grade_4. Any other value
			// revokes nothing.
			if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 0) {
				// Only a server player who has completed the advancement qualifies, so the command
				// is not reissued once the advancement is gone.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
								new ResourceLocation(("jujutsucraft:sorcerer_grade_special"))))))
						.m_8193_()) {
					Entity _ent = entity;
					// Server side only, and the server reference must exist before its command
					// dispatcher is used.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// @p resolves to the player nearest the command position, which is this
						// entity's position. The from mode revokes the advancement together with
						// its children.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_special"));
					}
				}
			} else if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 1) {
				// Same pattern as the special-grade branch, for sorcerer_grade_1.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation(("jujutsucraft:sorcerer_grade_1"))))))
								.m_8193_()) {
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_1"));
					}
				}
			} else if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 2) {
				// Same pattern, for sorcerer_grade_1_semi.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
								new ResourceLocation(("jujutsucraft:sorcerer_grade_1_semi"))))))
						.m_8193_()) {
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_1_semi"));
					}
				}
			} else if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 3) {
				// Same pattern, for sorcerer_grade_2.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
								new ResourceLocation(("jujutsucraft:sorcerer_grade_2"))))))
						.m_8193_()) {
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_2"));
					}
				}
			} else if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 4) {
				// Same pattern, for sorcerer_grade_2_semi.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
								new ResourceLocation(("jujutsucraft:sorcerer_grade_2_semi"))))))
						.m_8193_()) {
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_2_semi"));
					}
				}
			} else if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 5) {
				// Same pattern, for sorcerer_grade_3.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
								new ResourceLocation(("jujutsucraft:sorcerer_grade_3"))))))
						.m_8193_()) {
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_3"));
					}
				}
			} else if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_GRADE_REMOVE) == 6) {
				// Same pattern, for sorcerer_grade_4, the last value the rule handles.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_().m_135996_(((((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
								new ResourceLocation(("jujutsucraft:sorcerer_grade_4"))))))
						.m_8193_()) {
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("advancement revoke @p from jujutsucraft:sorcerer_grade_4"));
					}
				}
			}
		}
	}
}
