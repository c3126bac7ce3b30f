/*
 * On each player tick, while the GT_LEVELING_SYSTEM game rule is on, handles Wing King for players
 * whose curse technique is 10. When the maximum_wing_king advancement progress reports m_8193_,
 * skill 1018 with at least 450 cursed power starts WING_KING_EFFECT and usually costs 400 power.
 * Otherwise the advancement's criteria are awarded once PlayerTechniqueUsedNumber reaches 20000.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WingKingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both START and END phases, so filtering to END runs the logic once
		// per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers outside the tick handler; the null event it passes is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double cnt_sneak = 0;
		// Both conditions gate all work; a missing capability is read from a new PlayerVariables
		// instance instead.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)
				&& (((JujutsucraftModVariables.PlayerVariables) (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())))).PlayerCurseTechnique == 10) {
			// Entities that are not ServerPlayer fail this test and fall to the else branch, where
			// the ServerPlayer check stops them too.
			if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel
					&& _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_wing_king"))).m_8193_()) {
				// Requiring the effect to be absent blocks reactivation while it runs; with power
				// at exactly 450, the 400 charge leaves 50.
				if (entity.getPersistentData().m_128459_("skill") == 1018
						&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.WING_KING_EFFECT.get()))
						&& ((JujutsucraftModVariables.PlayerVariables) (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())))
										.PlayerCursePower >= 450) {
					// Six Eyes users are not charged cursed energy
					if (!(entity instanceof LivingEntity _entity && _entity.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))
						(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
							// Power is read again inside the lambda, and 400 is subtracted from
							// that value.
							capability.PlayerCursePower = ((JujutsucraftModVariables.PlayerVariables) (entity
									.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())))
											.PlayerCursePower - 400;
							capability.syncPlayerVariables(entity);
						});
					// High blood pressure extends the effect duration
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
						// The effect is added only when the level's m_5776_ is false; both
						// branches use amplifier 0 and differ only in duration, 400 against 100.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.WING_KING_EFFECT.get(), 400, 0));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.WING_KING_EFFECT.get(), 100, 0));
					}
				}
			} else {
				// Unlock the advancement once the technique has been used often enough
				if ((((JujutsucraftModVariables.PlayerVariables) (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())))).PlayerTechniqueUsedNumber >= 20000) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_wing_king"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Progress that already reports m_8193_ is skipped; otherwise each
						// criterion name from m_8219_ is passed to m_135988_.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
