/*
 * Adjusts damage on every living hurt event using values the attacker keeps in its persistent
 * data. Once the attacker's Chanting1 reaches 40, a hit on the entity whose UUID string equals
 * GetTargetUID can add an extra hit scaled from TotalDmg, and a hit on anything else drops to 1. A
 * separate WeaponTarget mode caps the hit at 1 but can kill outright, either by a rare random roll
 * or when the victim is low on health. It then clears WeaponTarget.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeforeEntityIsHurt4Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the entity the damage source credits, which is null for damage with
			// no attacker, so execute returns at its null check.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
        if (sourceentity.getPersistentData().m_128459_("Chanting1") >= 40) {
            if (sourceentity.getPersistentData().m_128461_("GetTargetUID").equals(entity.m_20149_())) {
                // The bonus hit needs the CURSED_TECHNIQUE effect on the attacker, PRESS_Z at 0
                // and a positive cnt1. Otherwise the original hit passes unchanged.
                if (sourceentity instanceof LivingEntity _entity1 && _entity1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) && sourceentity.getPersistentData().m_128459_("PRESS_Z") == 0 && sourceentity.getPersistentData().m_128459_("cnt1") > 0) {
                	if(sourceentity.getPersistentData().m_128461_("SkillGT").equals("Attack")){
                		// Resetting this counter to 0 lets the extra hurt call land even though
                		// the entity was just hit. The new damage source carries no attacking
                		// entity, so the hurt event it raises stops at the null check instead of
                		// coming back here.
                		entity.f_19802_ = 0;
                		// The extra damage is TotalDmg times 2, so a TotalDmg of 15 adds a
                		// 30-point hit.
                		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (sourceentity.getPersistentData().m_128459_("TotalDmg")*2));
                	}else if(sourceentity.getPersistentData().m_128461_("SkillGT").equals("Ability")){
                		// The extra damage is TotalDmg times 2.5, so a TotalDmg of 15 adds 37.5.
                		entity.f_19802_ = 0;
                		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (sourceentity.getPersistentData().m_128459_("TotalDmg")*2.5));
                	}
                }
            }else {
            	// Hits on anything other than the chanted target are reduced to 1
            	((LivingHurtEvent) (event)).setAmount(1);
            }
        }
        // WeaponTarget mode applies only once cnt1 is at least 10. It forces the hit to 1 before
        // the kill checks below can raise it.
        if (sourceentity.getPersistentData().m_128459_("WeaponTarget") >= 1 && sourceentity.getPersistentData().m_128459_("cnt1") >= 10) {
            ((LivingHurtEvent) (event)).setAmount(1);
            // A 0.001 chance, about one qualifying hit in a thousand, sets health to 0 and raises
            // the amount so the hit kills.
            if (Math.random() < (float) 0.001) {
                if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("You beheaded " + (entity.m_5446_().getString()))), false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("You was beheaded by " + (sourceentity.m_5446_().getString()))), false);
                if (entity instanceof  LivingEntity _entity)
                	_entity.m_21153_(0);
                ((LivingHurtEvent) (event)).setAmount(1000000000);
            }
            // Execute the target once its health is at or below 2.5% of max health
            if ((entity instanceof  LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof  LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.025) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("You have been executed by " + (sourceentity.m_5446_().getString()))), false);
                if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("You have executed " + (entity.m_5446_().getString()))), false);
                if (entity instanceof  LivingEntity _entity)
                	_entity.m_21153_(0);
            }
            // This is cleared on every qualifying hit, so the mode covers a single hit until
            // WeaponTarget is set again.
            sourceentity.getPersistentData().m_128347_("WeaponTarget", 0);
        }
	}
}
