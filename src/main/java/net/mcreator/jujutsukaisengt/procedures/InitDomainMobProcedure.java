/*
 * Runs a cursed-energy budget for unowned non-player mobs on every living tick while the
 * GT_MOB_DOMAIN_LIMIT game rule is on. Energy and its ceiling live in the MobCurseEnergy and
 * MaxMobCE persistent doubles; domain expansion, the reverse technique and a skill of 10 or more
 * spend it, a slow refill restores it, and running dry strips the domain and cursed technique
 * effects. The ceiling is Strength amplifier times max health, checked again each tick.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InitDomainMobProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.getLevelData().getGameRules().getBoolean(JujutsuKaisenGt2ModGameRules.GT_MOB_DOMAIN_LIMIT)) {
			if (!(entity instanceof Player)) {
				// An empty OWNER_UUID means no owner is recorded; entity types tagged
				// forge:not_living are left out.
				if (entity.getPersistentData().getString("OWNER_UUID").isEmpty() && !(entity.getType()).is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("forge:not_living")))) {
					// Missing keys read as 0, so a new mob takes this branch; energy below -1 is
					// reset to 0 by the else branch.
					if (entity.getPersistentData().getDouble("MobCurseEnergy") >= (-1)) {
						// Spending and refilling only apply with a Resistance amplifier of at
						// least 1 and a Strength amplifier from 1 to 23; an absent effect counts
						// as amplifier 0.
						if ((entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect(MobEffects.DAMAGE_RESISTANCE) ? _livEnt26.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier() : 0) >= 1
								&& (entity instanceof LivingEntity _livEnt29 && _livEnt29.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt29.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0) < 24
								&& (entity instanceof LivingEntity _livEnt31 && _livEnt31.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt31.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0) >= 1) {
							if (entity instanceof LivingEntity _livEnt33 && _livEnt33.hasEffect(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
								// Domain upkeep is 0.1% of the ceiling per tick: a ceiling of 2000
								// costs 2 each tick.
								entity.getPersistentData().putDouble("MobCurseEnergy", (entity.getPersistentData().getDouble("MobCurseEnergy") - ((entity.getPersistentData().getDouble("MaxMobCE")) * 0.001)));
							}
							if (entity.getPersistentData().getBoolean("CursedSpirit")) {
								if (!(entity instanceof LivingEntity _livEnt36 && _livEnt36.hasEffect(MobEffects.REGENERATION))) {
									// Cursed spirits get Regeneration III with duration -1, which
									// the game treats as endless, shown without particles or icon;
									// it is added only while absent.
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, -1, 2, (false), (false)));
								}
							}
							// Mobs that know the reverse technique heal when at or below half
							// their max health and holding more than 5 energy.
							if (entity.getPersistentData().getBoolean("KnowReverse") && entity.getPersistentData().getDouble("MobCurseEnergy") > 5
									&& (entity instanceof LivingEntity _livEnt43 ? _livEnt43.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt46 ? _livEnt46.getMaxHealth() : -1) * 0.5) {
								// Fatigue limits the healing: each tick grants a 10-tick reverse
								// technique effect and adds 20 ticks of fatigue, keeping current
								// amplifiers, until fatigue reaches 2000 ticks, about a hundred
								// ticks in a row.
								if ((entity instanceof LivingEntity _livEnt48 && _livEnt48.hasEffect(JujutsucraftModMobEffects.FATIGUE.get()) ? _livEnt48.getEffect(JujutsucraftModMobEffects.FATIGUE.get()).getDuration() : 0) < 2000) {
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 10,
												((entity instanceof LivingEntity _livEnt51 && _livEnt51.hasEffect(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
														? _livEnt51.getEffect(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).getAmplifier()
														: 0) + 0,
												(false), (false)));
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(),
												(int) ((entity instanceof LivingEntity _livEnt61 && _livEnt61.hasEffect(JujutsucraftModMobEffects.FATIGUE.get()))
														? _livEnt61.getEffect(JujutsucraftModMobEffects.FATIGUE.get()).getDuration()
														: 0) + 20,
												((entity instanceof LivingEntity _livEnt65 && _livEnt65.hasEffect(JujutsucraftModMobEffects.FATIGUE.get()))
														? _livEnt65.getEffect(JujutsucraftModMobEffects.FATIGUE.get()).getAmplifier()
														: 0) + 0,
												(false), (false)));
								}
							}
							if (entity instanceof LivingEntity _livEnt71 && _livEnt71.hasEffect(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) {
								entity.getPersistentData().putDouble("MobCurseEnergy", (entity.getPersistentData().getDouble("MobCurseEnergy") - 5));
							}
							// A skill of 10 or more costs 1 energy per tick, and is also what lets
							// the empty check below remove the cursed technique effect.
							if (entity.getPersistentData().getDouble("skill") >= 10) {
								entity.getPersistentData().putDouble("MobCurseEnergy", (entity.getPersistentData().getDouble("MobCurseEnergy") - 1));
							}
							// At zero or below, use stops: the domain is removed, and for skill 10
							// or more the cursed technique effect too.
							if (entity.getPersistentData().getDouble("MobCurseEnergy") <= 0) {
								if (entity.getPersistentData().getDouble("skill") >= 10) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
								}
								if (entity instanceof LivingEntity _livEnt77 && _livEnt77.hasEffect(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
								}
							}
							// Refills 0.5 per tick below 100 times the Strength amplifier, e.g.
							// below 300 at amplifier 3; energy under 1 gets no refill, so a
							// drained mob stays drained.
							if (entity.getPersistentData().getDouble("MobCurseEnergy") < (100
									* (entity instanceof LivingEntity _livEnt80 && _livEnt80.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt80.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0))
									&& entity.getPersistentData().getDouble("MobCurseEnergy") >= 1) {
								entity.getPersistentData().putDouble("MobCurseEnergy", (entity.getPersistentData().getDouble("MobCurseEnergy") + 0.5));
							}
						}
					} else if (entity.getPersistentData().getDouble("MobCurseEnergy") <= (-1)) {
						entity.getPersistentData().putDouble("MobCurseEnergy", 0);
					}
					// Runs for every unowned mob here, even those failing the effect checks above.
					// When the stored ceiling differs from Strength amplifier times max health,
					// ceiling and energy are both set to it, so a new mob, or one whose Strength
					// or max health changed, starts full: amplifier 3 and 50 max health give 150.
					if (entity.getPersistentData().getDouble("MaxMobCE") != (((entity instanceof LivingEntity _livEnt92 && _livEnt92.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt92.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0))
							* (entity instanceof LivingEntity _livEnt94 ? _livEnt94.getMaxHealth() : -1))) {
						entity.getPersistentData().putDouble("MobCurseEnergy", ((entity instanceof LivingEntity _livEnt96 && _livEnt96.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt96.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0))
								* (entity instanceof LivingEntity _livEnt98 ? _livEnt98.getMaxHealth() : -1));
						entity.getPersistentData().putDouble("MaxMobCE", ((entity instanceof LivingEntity _livEnt100 && _livEnt100.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt100.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0))
								* (entity instanceof LivingEntity _livEnt102 ? _livEnt102.getMaxHealth() : -1));
					}
				}
			}
		}
	}
}
