/*
 * Alters effects and health of particular jujutsucraft entities on every living-entity tick while
 * the GT_TENSHADOWS_CHANGE game rule is on. Four independent checks match an entity by its
 * registry id or by the forge:ten_shadows_technique entity-type tag. Depending on health
 * thresholds or persistent-data counters, a check stacks an effect, heals a share of max health,
 * or grants a short effect. They run in order on the same tick, so one entity can meet more than
 * one.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RabbitEscapeProcedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_TENSHADOWS_CHANGE)) {
			// Runs only while cnt1 is exactly 1 and Treadmill is below 6, so Treadmill caps how
			// many ticks this block acts.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:piercing_ox") && entity.getPersistentData().m_128459_("cnt1") == 1
					&& !(entity.getPersistentData().m_128459_("Treadmill") >= 6)) {
				if (entity instanceof LivingEntity _entity) {
					// MobEffects.f_19600_ is given duration -1 (no expiry) and an amplifier one
					// above its current level, or 1 if absent, so six passes starting without the
					// effect end at amplifier 6.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19600_, -1, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
										? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
										: 0) + 1));
				}
				// Kept as a double in the entity's persistent data, which is saved with the
				// entity, so the six-pass cap holds across reloads.
				entity.getPersistentData().m_128347_("Treadmill", (entity.getPersistentData().m_128459_("Treadmill") + 1));
			}
			// Between 1% and 50% of max health, agito gets hidden f_19605_ at amplifier 2 and
			// regains 0.5% of max each tick; max 400 with health 150 becomes 152.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:merged_beast_agito")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt
							? _livEnt.m_21233_()
							: -1) * 0.5
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
							* 0.01) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 2, false, false));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21223_()
							: -1) + (entity instanceof LivingEntity _livEnt
									? _livEnt.m_21233_()
									: -1) * 0.005));
			}
			// At most 25% of max health but at least 5, round_deer heals 1% of max per tick: max
			// 100, health 20 becomes 21, and healing stops once health passes 25.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:round_deer")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt
							? _livEnt.m_21233_()
							: -1) * 0.25
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
							+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
			}
			// Tagged entities other than rabbit_escape at 25% health or less get hidden f_19619_
			// for 100 ticks; the absence check means it is reapplied after it expires, not
			// refreshed every tick.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ten_shadows_technique")))
					&& !(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:rabbit_escape"))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt
							? _livEnt.m_21233_()
							: -1) * 0.25
					&& (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19619_)))) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0, false, false));
				}
			}
		}
	}
}
