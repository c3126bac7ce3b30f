/*
 * At the end of each player tick, while the GT_FATIGUE game rule is on, ties the jujutsucraft
 * FATIGUE effect to BRAIN_DAMAGE. With brain damage, a 30-tick FATIGUE is applied again whenever
 * the current one has run out. Without it, any remaining FATIGUE is removed unless
 * GRIEVOUS_WOUNDS_EFFECT is active.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FatigueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_FATIGUE)) {
			if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get())) {
				// Duration reads as 0 when FATIGUE is absent, so this fires once the effect
				// expires. The amplifier becomes the current one plus 99, which is 99 in that
				// case. With its 30-tick length, the effect is renewed roughly every 30 ticks
				// while brain damage lasts.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_() : 0) < 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(), 30,
								(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19564_() : 0) + 99,
								false, false));
				}
			} else if ((!(entity instanceof LivingEntity) || !(((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get())))
					&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_() : 0) >= 1
					&& (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get()))) && (entity instanceof LivingEntity _entity)) {
				// Unlike the addition above, the removal is not limited to the server side. It
				// needs FATIGUE with at least 1 tick left, so an effect reporting a negative
				// duration is kept.
				_entity.m_21195_(JujutsucraftModMobEffects.FATIGUE.get());
			}
		}
	}
}
