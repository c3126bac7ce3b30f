/*
 * Caps a player's COOLDOWN_TIME effect at GT_COOLDOWN_LIMIT × 10 ticks, checked at the end of
 * every player tick. The persistent boolean "CD_1" records that the cooldown went over the cap.
 * The cap is then applied only while CURSED_TECHNIQUE is absent, so an overrun seen during
 * CURSED_TECHNIQUE is still handled on a later tick once that effect ends. The flag is cleared
 * after each capping pass.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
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
public class GtCooldownLimitProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. The event argument is not read by the logic below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing COOLDOWN_TIME counts as duration 0. Example: a rule value of 30 gives a cap of
		// 300 ticks, so a 450-tick cooldown sets CD_1.
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt6
				.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0) > Math
						.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT) * 10)) {
			entity.getPersistentData().m_128379_("CD_1", true);
		}
		if (entity.getPersistentData().m_128471_("CD_1") && !(entity instanceof LivingEntity
				&& ((LivingEntity) entity).m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
			// The duration is re-read because it may have dropped under the cap since the flag was
			// set.
			if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt10
					.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0) > Math
							.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT) * 10)) {
				// The effect is removed first so the shorter instance added below replaces it.
				// Once removed, the amplifier check below finds no effect and uses 0.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get());
			}
			// The replacement lasts exactly the cap, for example 300 ticks for a rule value of 30,
			// and is ambient with visible particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT) * 10), (entity instanceof LivingEntity && _entity
										.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
												? _entity.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
												: 0 + 0,
								true, true));
			// Clearing the flag means a later overrun must be detected again by the first check.
			entity.getPersistentData().m_128379_("CD_1", false);
		}
	}
}
