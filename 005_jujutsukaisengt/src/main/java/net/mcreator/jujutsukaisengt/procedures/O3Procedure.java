/*
 * Each player tick, while the GT_ORIGINAL_COPY game rule is on, keeps the addon's
 * CursedTechniqueRika flag and the base mod's PlayerCurseTechnique2 in step with what the player
 * holds and whether they have the RIKA_1 effect. A player on technique 5 who holds no
 * cursed_technique_changer item gets the flag set. While flagged, the technique comes from the
 * skill value of an imitate_type offhand item, or else from the stored OkkotsuSelected choice.
 * Holding a changer item while flagged resets the technique to 5 and clears the flag, and each
 * write is synced right after it is made.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class O3Procedure {
	/**
	 * Only the END phase is handled, so the checks run once per player per tick and not once more
	 * for START.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the body never reads the event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With this rule off, the method does nothing at all.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY)) {
			// Reads fall back to a fresh default PlayerVariables when the capability is absent,
			// while the ifPresent writes are skipped in that case. The changer tag is checked in
			// both the offhand and the main hand, and a non-living entity counts as holding the
			// empty stack.
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer"))))) {
				// The flag is set only from technique 5; since this is an else-if chain, the Rika
				// branch waits for the next tick, but the checks after the chain see the new flag
				// at once.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 5) {
					boolean value = true;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedTechniqueRika = value;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer"))))) {
				// With the RIKA_1 effect the technique can follow the offhand item; without it,
				// both values below are reset to 5.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
						// The band is chosen by the offhand stack's tag double "skill", where a
						// missing key reads as 0. Values below 1, from 150 to 199, and from 1600
						// to 1699 while GT_MAHORAGA_COPY is off match no band and leave the
						// technique unchanged.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 149) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// The technique is skill divided by 100, rounded half up: 1250
								// gives 12.5 and then 13, 149 gives 1, and 1 gives 0.01 and then
								// 0.
								capability.PlayerCurseTechnique2 = Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100);
								capability.syncPlayerVariables(entity);
							});
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 200
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1599) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100);
								capability.syncPlayerVariables(entity);
							});
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1600
								&& (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY)) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1699) {
							// This band maps to 16 or 17: for example, 1649 gives 16 and 1650
							// gives 17.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100);
								capability.syncPlayerVariables(entity);
							});
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1700) {
							// This band has no upper bound, so 2500 gives 25.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100);
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 5
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
						// This branch is reached only without an imitate_type offhand item, so its
						// second test always holds. The OkkotsuSelected copy further down runs
						// later in the same tick and replaces this 5.
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCurseTechnique2 = 5;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()))
						&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 5)) {
					// Setting OkkotsuSelected to 5 as well makes the copy below keep the technique
					// at 5.
					double value = 5;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OkkotsuSelected = value;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique2 = 5;
						capability.syncPlayerVariables(entity);
					});
				}
				// This step runs after every branch above in this block. Whenever the offhand
				// lacks imitate_type, the technique ends the tick equal to OkkotsuSelected, so a
				// skill-derived number stays only while an imitate_type item is held.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))))
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique2 = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).OkkotsuSelected;
						capability.syncPlayerVariables(entity);
					});
			}
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
				// skill id is the technique number followed by "20"; replaced with 520
				if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_COPY))
					if (entity.getPersistentData().m_128459_("skill") == (new Object() {
						// Parses the trimmed text, returning 0 when it is not a number.
						public double convert(String string) {
							try {
								return Double.parseDouble(string.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "20")))
						entity.getPersistentData().m_128347_("skill", 520);
				// Checking the name first means the rename and its sync happen once, not on every
				// tick.
				if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.LANGUAGE_ENGLISH)
						&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName).equals("Authentic Mutual Love"))
					if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 20) {
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechniqueName = "Authentic Mutual Love";
							capability.syncPlayerVariables(entity);
						});
					}
			}
			// A changer item in either hand while flagged resets the technique to 5 and clears the
			// flag. While the item stays in hand, neither branch at the top runs. Once it is put
			// away, a technique still at 5 sets the flag again.
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer"))))) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = 5;
					capability.syncPlayerVariables(entity);
				});
				boolean value = false;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueRika = value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
