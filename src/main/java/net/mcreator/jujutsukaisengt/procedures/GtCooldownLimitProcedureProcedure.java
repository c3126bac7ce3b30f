/*
 * Each player tick, compares the remaining duration of the COOLDOWN_TIME effect with the
 * GT_COOLDOWN_LIMIT game rule scaled by ten. An over-limit cooldown only raises the CD_1 flag in
 * persistent data, and the cap itself waits until the CURSED_TECHNIQUE effect is gone. Then a
 * still over-limit cooldown is removed, a new COOLDOWN_TIME effect of exactly the limit length is
 * applied on the server, and the flag is cleared.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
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
		// Runs at the END phase only, so the check happens once per player tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Flag cooldowns longer than the GT_COOLDOWN_LIMIT game rule allows
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0
				: 0) > Math
						.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT) * 10)) {
			// The flag persists across ticks, so an over-limit cooldown raised while a technique
			// is running is remembered until the technique ends.
			entity.getPersistentData().m_128379_("CD_1", (true));
		}
		// Once no technique is active, cap the flagged cooldown at the limit
		if (entity.getPersistentData().m_128471_("CD_1")) {
			if (!(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
				if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0
						: 0) > Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT) * 10)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				}
				// Applied even when the cooldown already sits under the limit; with a rule value
				// of 30 the new effect lasts 300 ticks. Its amplifier is read after the removal
				// above, so when the effect was just removed the amplifier is 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT) * 10), (entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
									? _livEnt47.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 0,
							(true), (true)));
				entity.getPersistentData().m_128379_("CD_1", (false));
			}
		}
	}
}
