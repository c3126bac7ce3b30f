/*
 * Adjusts a hit when a living entity is hurt, but only while the GT_LEVELING_SYSTEM game rule is
 * on. The Forge handler passes the hurt event to a private worker, along with the victim's level,
 * the damage source, the victim and the source's entity. The worker reads counters and strings
 * from the attacker's persistent data. With them it may force the damage to 1.0, wear the victim's
 * held stack or add effects, and it picks shred effects by the kind of attacker. Last, a victim
 * carrying ARMOR_SHRED or MAGIC_SHRED gets attribute modifiers with fixed UUIDs, sized from the
 * attacker's pierce and shred attributes plus that effect's amplifier.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation lets Forge register the static handler below on the event bus without explicit
 * registration code.
 */
@Mod.EventBusSubscriber
public class BeforeEntityIsHurt1Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Guards against a null event or victim before anything reads them; the attacker may still
		// be null and is checked in the worker.
		if (event != null && event.getEntity() != null) {
			// The last argument is the entity behind the damage source, which the worker requires.
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point with no event; it passes null as the event to the worker.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	/**
	 * Worker shared by both entry points; the event is only used through casts to LivingHurtEvent
	 * when the damage amount is changed.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Damage with no source entity ends here, so every rule below can assume an attacker.
		if (damagesource == null || entity == null || sourceentity == null)
			return;



		// Every rule in the worker is gated by this game rule; with it off the hit passes
		// unchanged.
		if ((world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM))) {
			// A Chanting1 value of 40 or more judges the hit against the stored target: the
			// matching target gets effects, and any other victim has the damage forced to 1.0.
			if (sourceentity.getPersistentData().m_128459_("Chanting1") >= 40) {
				// Compares the stored GetTargetUID string with the victim's UUID in string form.
				if (sourceentity.getPersistentData().m_128461_("GetTargetUID").equals(entity.m_20149_())) {
					// Each effect is added only on the server side; the duration -1 and amplifier
					// 0 are passed as they stand.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BLEEDING_EFFECT.get(), -1, 0, false, true));
					// 40 ticks is two seconds at the standard 20 ticks per second.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, true));
					// Amplifier 7 is effect level 8, for the same 40 ticks.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 7, false, true));
				} else {
					((LivingHurtEvent) event).setAmount(1.0F);
				}
			}
			// Runs independently of the chanting check, so both can set the amount to 1.0 on one
			// hit.
			if (sourceentity.getPersistentData().m_128459_("WeaponTarget") >= 1) {
				((LivingHurtEvent) event).setAmount(1.0F);
				// Takes the victim's held stack; a non-living victim yields the empty stack.
				ItemStack weapon = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
				// The wear amount is the amplifier of the named effect on the victim, or 0 without
				// it; for example, amplifier 2 wears 2 points.
				if (weapon.m_220157_((entity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19600_) ? _entity.m_21124_(MobEffects.f_19600_).m_19564_() : 0),
						RandomSource.m_216327_(), null)) {
					// When that call reports true, the stack is reduced by one and its damage
					// value is reset to 0.
					weapon.m_41774_(1);
					weapon.m_41721_(0);
				}
				// Resetting WeaponTarget to 0 makes the flag apply to a single hit.
				sourceentity.getPersistentData().m_128347_("WeaponTarget", 0);
			}
			// Exactly one of three attacker branches runs: a living attacker with TRUE_DAMAGE, a
			// non-player without it, or a player without it.
			if (sourceentity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get())) {
				// Besides the effect, the source must not be of the excluded damage type, and cnt1
				// must be at least 10.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get()) : false)
						&& !(damagesource.m_276093_(DamageTypes.f_268464_)) && sourceentity.getPersistentData().m_128459_("cnt1") >= 10) {
					// Amplifier 100 on both shreds feeds into the modifier amounts below, for
					// example adding 100 to the pierce total.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get(), 10, 100, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get(), 10, 100, false, false));
				}
			} else if (!(sourceentity instanceof Player)) {
				// A skill of 4000 or less gives MAGIC_SHRED and any higher value gives
				// ARMOR_SHRED, each for one tick at amplifier 0.
				if (sourceentity.getPersistentData().m_128459_("skill") <= 4000) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get(), 1, 0, false, false));
				} else if (!(sourceentity.getPersistentData().m_128459_("skill") <= 4000)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get(), 1, 0, false, false));
				}
			} else if (sourceentity instanceof Player && !(damagesource.m_276093_(DamageTypes.f_268464_))) {
				// The SkillGT string picks the shred: Attack gives ARMOR_SHRED, Ability gives
				// MAGIC_SHRED, and any other value gives none.
				if (sourceentity.getPersistentData().m_128461_("SkillGT").equals("Attack")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get(), 10, 0, false, false));
				} else if (sourceentity.getPersistentData().m_128461_("SkillGT").equals("Ability")) {
					// A victim holding GUARD_MAGIC is spared the magic shred.
					if (!(entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21023_(JujutsuKaisenGt2ModMobEffects.GUARD_MAGIC.get()))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get(), 10, 0, false, false));
					}
				}
			}
			// The casts of sourceentity to LivingEntity below are guarded by an instanceof
			// check, so a non-living damage source adds no shred modifiers.
			if (sourceentity instanceof LivingEntity && entity instanceof LivingEntity _livingEntity18 && _livingEntity18.m_21023_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get())) {
				// The modifier is added only when the check against its fixed UUID fails, and this
				// method never replaces a copy already there, so repeated hits do not stack
				// copies. The amount is minus (attacker PRPIERCE + ARMOR_SHRED amplifier), applied
				// by addition; for example, 5 + 100 gives -105.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22109_(new AttributeModifier(UUID.fromString("d43390be-8829-4464-be79-c2fdc99b1704"), "Armor_Piece",
								0 - (((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.PRPIERCE.get()).m_22135_()
										+ ((entity instanceof LivingEntity _livingEntity20
												&& _livingEntity20.m_21023_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get()))
														? _livingEntity20.m_21124_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get())
																.m_19564_()
														: 0)),
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22118_(
									new AttributeModifier(UUID.fromString("d43390be-8829-4464-be79-c2fdc99b1704"), "Armor_Piece",
											0 - (((LivingEntity) sourceentity)
													.m_21051_(JujutsuKaisenGt2ModAttributes.PRPIERCE.get()).m_22135_()
													+ ((entity instanceof LivingEntity _livingEntity31
															&& _livingEntity31.m_21023_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get()))
																	? _livingEntity31
																			.m_21124_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get())
																			.m_19564_()
																	: 0)),
											AttributeModifier.Operation.ADDITION));
				}
				// The amount is minus (PRSHRED + amplifier) divided by 100, using MULTIPLY_TOTAL,
				// which multiplies the value by one plus the amount. PRSHRED 20 with amplifier 0
				// gives -0.2, a factor of 0.8; amplifier 100 alone gives -1.0, a factor of 0.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
						new AttributeModifier(UUID.fromString("f3f1d741-6626-4a41-947f-38fe65d18a26"), "Armor_Shred",
								(0 - (((LivingEntity) sourceentity)
										.m_21051_(JujutsuKaisenGt2ModAttributes.PRSHRED.get()).m_22135_()
										+ ((entity instanceof LivingEntity _livingEntity45
												&& _livingEntity45.m_21023_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get()))
														? _livingEntity45.m_21124_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get())
																.m_19564_()
														: 0)))
										/ 100,
								AttributeModifier.Operation.MULTIPLY_TOTAL))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22118_(
									new AttributeModifier(UUID.fromString("f3f1d741-6626-4a41-947f-38fe65d18a26"),
											"Armor_Shred",
											(0 - (((LivingEntity) sourceentity)
													.m_21051_(JujutsuKaisenGt2ModAttributes.PRSHRED.get())
													.m_22135_()
													+ ((entity instanceof LivingEntity _livingEntity67 && _livingEntity67
															.m_21023_(JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED.get()))
																	? _livingEntity67
																			.m_21124_((MobEffect) JujutsuKaisenGt2ModMobEffects.ARMOR_SHRED
																					.get())
																			.m_19564_()
																	: 0)))
													/ 100,
											AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
			} else if (sourceentity instanceof LivingEntity && entity instanceof LivingEntity _livingEntity74
					&& _livingEntity74.m_21023_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get())) {
				// Reached only when the victim lacks ARMOR_SHRED. The magic modifiers target the
				// same attribute as the armor ones, using MRPIERCE and the MAGIC_SHRED amplifier;
				// for example, 3 + 0 gives -3.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22109_(new AttributeModifier(UUID.fromString("4dc56119-aa05-4e9d-97ac-b9dccd461d6f"), "Magic_Piece",
								0 - (((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.MRPIERCE.get()).m_22135_()
										+ ((entity instanceof LivingEntity _livingEntity76
												&& _livingEntity76.m_21023_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get()))
														? _livingEntity76.m_21124_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get())
																.m_19564_()
														: 0)),
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22118_(
									new AttributeModifier(UUID.fromString("4dc56119-aa05-4e9d-97ac-b9dccd461d6f"), "Magic_Piece",
											0 - (((LivingEntity) sourceentity)
													.m_21051_(JujutsuKaisenGt2ModAttributes.MRPIERCE.get()).m_22135_()
													+ ((entity instanceof LivingEntity _livingEntity88
															&& _livingEntity88.m_21023_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get()))
																	? _livingEntity88
																			.m_21124_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get())
																			.m_19564_()
																	: 0)),
											AttributeModifier.Operation.ADDITION));
				}
				// The same percentage rule with MRSHRED: 50 with amplifier 0 gives -0.5, halving
				// the value. These modifiers remain after the effect ends, since this method never
				// removes them.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
						new AttributeModifier(UUID.fromString("722bbbf6-ec75-4911-8bc0-dd6a22a28f8c"), "Magic_Shred",
								(0 - (((LivingEntity) sourceentity)
										.m_21051_(JujutsuKaisenGt2ModAttributes.MRSHRED.get()).m_22135_()
										+ ((entity instanceof LivingEntity _livingEntity100 && _livingEntity100
												.m_21023_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get()))
														? _livingEntity100.m_21124_(JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get())
																.m_19564_()
														: 0)))
										/ 100,
								AttributeModifier.Operation.MULTIPLY_TOTAL))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22118_(
									new AttributeModifier(UUID.fromString("722bbbf6-ec75-4911-8bc0-dd6a22a28f8c"), "Magic_Shred",
											(0 - (((LivingEntity) sourceentity)
													.m_21051_(JujutsuKaisenGt2ModAttributes.MRSHRED.get())
													.m_22135_()
													+ ((entity instanceof LivingEntity _livingEntity112
															&& _livingEntity112.m_21023_(
																	JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED.get()))
																	? _livingEntity112
																			.m_21124_((MobEffect) JujutsuKaisenGt2ModMobEffects.MAGIC_SHRED
																					.get())
																			.m_19564_()
																	: 0)))
													/ 100,
											AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
			}
		}


	}
}
