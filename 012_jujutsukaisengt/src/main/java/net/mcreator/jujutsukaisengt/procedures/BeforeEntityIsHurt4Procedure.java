/*
 * Adjusts every living-entity hurt event using counters the attacker keeps in its persistent data.
 * With Chanting1 at least 40, a hit on the entity named by GetTargetUID can add a second hit
 * scaled from TotalDmg, while hits on anyone else drop to 1. An armed WeaponTarget with cnt1 at
 * least 10 can kill instantly, also kills targets at or under 2.5% of max health, then caps the
 * hit at 1 and disarms itself.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus so it runs for each LivingHurtEvent.
 */
@Mod.EventBusSubscriber
public class BeforeEntityIsHurt4Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the damage source's causing entity; hits without one pass null and
			// are dropped by the early return in the worker.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double TargetCount = 0;
		AttributeModifier Shred = null;
		if (sourceentity.getPersistentData().m_128459_("Chanting1") >= 40) {
			// Only the victim whose string UUID matches the attacker's stored GetTargetUID can get
			// the bonus; any other victim has this hit reduced to 1.
			if ((sourceentity.getPersistentData().m_128461_("GetTargetUID")).equals(entity.m_20149_())) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) && sourceentity.getPersistentData().m_128459_("PRESS_Z") == 0 && sourceentity.getPersistentData().m_128459_("cnt1") > 0) {
					// SkillGT picks the multiplier; any other value adds no hit.
					if ((sourceentity.getPersistentData().m_128461_("SkillGT")).equals("Attack")) {
						{
							Entity _ent = entity;
							_ent.f_19802_ = 0;
							// The extra hit uses a source built from a damage type alone, so if it
							// re-enters this handler its causing entity is null and the early
							// return stops the recursion. Example: TotalDmg 8 gives 16 here and 20
							// in the Ability branch.
							_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (2 * sourceentity.getPersistentData().m_128459_("TotalDmg")));
						}
					} else if ((sourceentity.getPersistentData().m_128461_("SkillGT")).equals("Ability")) {
						{
							Entity _ent = entity;
							_ent.f_19802_ = 0;
							_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (2.5 * sourceentity.getPersistentData().m_128459_("TotalDmg")));
						}
					}
				}
			} else {
				((LivingHurtEvent) event).setAmount(1);
			}
		}
		if (sourceentity.getPersistentData().m_128459_("WeaponTarget") >= 1 && sourceentity.getPersistentData().m_128459_("cnt1") >= 10) {
			// About a one-in-a-thousand chance per qualifying hit.
			if (Math.random() < 0.001f) {
				if (sourceentity instanceof Player && !((Player) sourceentity).m_9236_().m_5776_())
					((Player) sourceentity).m_5661_(Component.m_237113_(("You beheaded " + entity.m_5446_().getString())), false);
				if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(("You was beheaded by " + sourceentity.m_5446_().getString())), false);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).m_21153_(0);
				}
				((LivingHurtEvent) event).setAmount(1000000000);
			}
			// The threshold is 2.5% of max health, e.g. 0.5 for a max of 20, so a target at or
			// below that is set to zero health.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025) {
				if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_(("You have been executed by " + sourceentity.m_5446_().getString())), false);
				if (sourceentity instanceof Player && !((Player) sourceentity).m_9236_().m_5776_())
					((Player) sourceentity).m_5661_(Component.m_237113_(("You have executed " + entity.m_5446_().getString())), false);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).m_21153_(0);
				}
			}
			((LivingHurtEvent) event).setAmount(1);
			// Whichever case ran, the amount ends at 1, and clearing WeaponTarget means the flag
			// must be set again before this branch fires.
			sourceentity.getPersistentData().m_128347_("WeaponTarget", 0);
		}
	}
}
