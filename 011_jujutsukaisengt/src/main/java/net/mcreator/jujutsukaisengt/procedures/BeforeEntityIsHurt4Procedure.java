/*
 * Changes the damage of each living entity's hurt event based on the attacker's persistent data.
 * The subscriber passes the victim, its level and the damage source's entity to execute. Once the
 * attacker's Chanting1 reaches 40, its stored target takes a bonus hit chosen by SkillGT, while
 * any other victim has the damage cut to 1. A set WeaponTarget flag also cuts damage to 1 and
 * wears down the victim's main-hand item before being cleared.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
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
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Damage with no attacking entity is left unchanged.
		if (entity == null || sourceentity == null)
			return;
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double TargetCount = 0;
		AttributeModifier Shred = null;
		if (sourceentity.getPersistentData().m_128459_("Chanting1") >= 40) {
			// The victim's UUID string must equal the stored GetTargetUID; any other victim of a
			// chanting attacker has the damage cut to 1.
			if (sourceentity.getPersistentData().m_128461_("GetTargetUID").equals(entity.m_20149_())) {
				// The bonus needs the cursed technique effect on the attacker and PRESS_Z at
				// exactly 0.
				if (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) && sourceentity.getPersistentData().m_128459_("PRESS_Z") == 0) {
					if (sourceentity.getPersistentData().m_128461_("SkillGT").equals("Attack")) {
						// This is a second, separate hurt call, so it raises LivingHurtEvent again
						// and comes back through this handler. The bonus is ADDeal times 2, so an
						// ADDeal of 10 deals 20. The victim's hurt cooldown is cleared first, so
						// the whole bonus lands.
						entity.f_19802_ = 0;
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (sourceentity.getPersistentData().m_128459_("ADDeal") * 2));
					} else if (sourceentity.getPersistentData().m_128461_("SkillGT").equals("Ability")) {
						entity.f_19802_ = 0;
						// The ability bonus is APDeal times 2.5, so an APDeal of 8 deals 20.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (sourceentity.getPersistentData().m_128459_("APDeal") * 2.5));
					}
				}
			} else {
				((LivingHurtEvent) event).setAmount((float) 1);
			}
		}
		if (sourceentity.getPersistentData().m_128459_("WeaponTarget") >= 1) {
			((LivingHurtEvent) event).setAmount((float) 1);
			// Breaks the item held in the victim's main hand
			ItemStack _itemst = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			// Durability damage equals the amplifier of that effect on the victim, or 0 without
			// it; when hurt reports the item broke, the stack shrinks by one and its damage value
			// resets.
			if (_itemst.m_220157_(
					(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_) ? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_() : 0), RandomSource.m_216327_(), null)) {
				_itemst.m_41774_(1);
				_itemst.m_41721_(0);
			}
			// Clearing the flag limits this effect to the first hit after the flag is set.
			sourceentity.getPersistentData().m_128347_("WeaponTarget", 0);
		}
	}
}
