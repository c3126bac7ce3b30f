/*
 * Every player tick, this sets attribute f_22281_ through m_22100_ to round((POWERPHYSICAL +
 * f_22283_) × multiplier), and it ties effect f_19600_ to POWERENERGY. The multiplier depends on
 * the player's state: 1.5 under DOMAIN_EXPANSION, otherwise 1.2 or 2.5 under CURSED_TECHNIQUE, and
 * 2 with neither effect. A last step sets CURSEFORMERMAX from POWERENERGY. The game rule
 * GT_STAT_POINT_LIMIT switches all of it: at 0 nothing is written.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowerAttributeProcedureProcedure {
	/**
	 * Forge fires this event in both the START and END phases of a player tick, so filtering on
	 * END makes the update run once per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A value of 0 skips every write below, including the CURSEFORMERMAX step, so values set
		// on earlier ticks stay as they were.
		if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STAT_POINT_LIMIT) != 0) {
			if (((entity instanceof LivingEntity _livEnt && _livEnt
					.m_21023_(
							JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) ? 1 : 0) == 1) {
				// Under DOMAIN_EXPANSION nothing changes unless POWERPHYSICAL is at least 1; e.g.
				// POWERPHYSICAL 4 and f_22283_ 4 give round(8 × 1.5) = 12.
				if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get())
						.m_22135_() >= 1) {
					// A missing f_19600_ reads as 0 here. The effect is re-added only when its
					// m_19564_ value differs from round(POWERENERGY), and it is then given
					// POWERENERGY + 2; e.g. POWERENERGY 3 yields amplifier 5 for 10 ticks.
					if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
							? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
							: 0) != Math.round(((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_())) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10,
									(int) Math.round(((LivingEntity) entity)
											.m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get())
											.m_22135_() + 2),
									false, false));
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22100_(Math.round((((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									+ ((LivingEntity) entity).m_21051_(Attributes.f_22283_)
											.m_22135_())
									* 1.5));
				}
			} else if (((entity instanceof LivingEntity _livEnt && _livEnt
					.m_21023_(
							JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) ? 1 : 0) == 0) {
				// Outside a domain the choice turns on CURSED_TECHNIQUE; the same 4 and 4 give 16
				// when neither effect is active.
				if (((entity instanceof LivingEntity _livEnt && _livEnt
						.m_21023_(
								JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1 : 0) == 1) {
					// Added on every tick with no comparison, for 20 ticks at round(POWERENERGY),
					// so it is refreshed only while this branch keeps running.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20,
								(int) Math.round(((LivingEntity) entity)
										.m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get())
										.m_22135_()),
								false, false));
					// When PlayerCurseTechnique is not -1, a sum of 8 becomes round(9.6) = 10;
					// when it is -1, the sum becomes 20.
					if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != -1)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_)
								.m_22100_(Math.round((((LivingEntity) entity)
										.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
										+ ((LivingEntity) entity).m_21051_(Attributes.f_22283_)
												.m_22135_())
										* 1.2));
					} else if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1)) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_)
								.m_22100_(Math.round((((LivingEntity) entity)
										.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
										+ ((LivingEntity) entity).m_21051_(Attributes.f_22283_)
												.m_22135_())
										* 2.5));
					}
				} else if (((entity instanceof LivingEntity _livEnt && _livEnt
						.m_21023_(
								JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1 : 0) == 0) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22100_(Math.round((((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									+ ((LivingEntity) entity).m_21051_(Attributes.f_22283_)
											.m_22135_())
									* 2));
				}
			}
			// Runs after whichever branch above, under a separate boolean game rule and only for
			// PlayerCurseTechnique of 1 or more; e.g. POWERENERGY 3 gives CURSEFORMERMAX 600, with
			// no rounding.
			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ATTRIBUTE_MAX_CE)
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique >= 1) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get())
						.m_22100_(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get())
								.m_22135_() * 200);
			}
		}
	}
}
