/*
 * Runs at the end of each player tick, or through the public execute, and while the
 * GT_ORIGINAL_COPY rule is on and GT_ORIGINAL_COPY_2 is off it keeps two capabilities in step: the
 * CursedTechniqueRika flag in this mod's player variables and PlayerCurseTechnique2 in the
 * jujutsucraft player variables. The flag is turned on when PlayerCurseTechnique2 is 5 and no
 * cursed_technique_changer stack is held. While the flag is on, PlayerCurseTechnique2 follows the
 * "skill" value of an imitate_type stack or falls back to 5. Later steps rewrite a matching
 * persistent "skill" id to 520 and set the selected technique name, and holding a changer stack
 * clears the flag again. Every capability write is followed by syncPlayerVariables.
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
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase runs the logic once per tick; without it both phases would
		// run it.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; the event is passed as null and the logic
	 * below never reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Everything below needs GT_ORIGINAL_COPY on and GT_ORIGINAL_COPY_2 off (O32Procedure acts
		// with both on). Otherwise this procedure never touches either capability.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY)
				&& !world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY_2)) {
			// Reads go through orElse with a fresh default PlayerVariables, so an entity without
			// the capability is judged on default values, while the ifPresent writes do nothing
			// for it. Non-living entities are tested against ItemStack.f_41583_. A stack tagged
			// forge:cursed_technique_changer in either the m_21206_ or the m_21205_ slot blocks
			// this branch and the next one; the reset at the end of the method handles that case.
			if (!(((JujutsuKaisenGt2ModVariables.PlayerVariables) entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika)
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))) {
				// The flag is switched on only when the jujutsucraft technique number is already
				// 5; any other value leaves it off for this tick.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 5) {
					{
						final boolean _setval = true;
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedTechniqueRika = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (((JujutsuKaisenGt2ModVariables.PlayerVariables) entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika
					   && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))
					   && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))) {
				// With GT_LIMIT_COPY on, copying from the stack also needs the RIKA_1 effect. With
				// the rule off, the effect is not checked and the top range is capped at 10000.
				if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LIMIT_COPY)) {
					if ((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()))) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
							// The stack's "skill" double maps to a technique number as
							// Math.round(skill / 100), with halves rounding up. So 1..49 give 0
							// and 50..149 give 1; for example 149 / 100 = 1.49 gives 1. A value of
							// 0, or any value in 150..199, matches no range and leaves
							// PlayerCurseTechnique2 unchanged.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 149) {
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
									capability.syncPlayerVariables(entity);
								});
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 200 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1599) {
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
									capability.syncPlayerVariables(entity);
								});
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1600
									&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY)
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1699) {
								// 1600..1699 need GT_MAHORAGA_COPY, and with it 1600..1649 give 16
								// and 1650..1699 give 17. Without that rule, such values fail this
								// test and the next one (>= 1700), so nothing is written.
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
									capability.syncPlayerVariables(entity);
								});
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1700) {
								// This range has no upper bound (for example 25000 gives 250),
								// unlike the 10000 cap in the branch where GT_LIMIT_COPY is off.
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 5 && !(entity instanceof LivingEntity _ent ? _ent.m_21206_() :
								   ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
							// Without an imitate_type stack in the m_21206_ slot, the number falls
							// back to 5. The != 5 test avoids a write and sync on every tick once
							// it is 5.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = 5;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()) : false))) {
						// Losing the RIKA_1 effect under GT_LIMIT_COPY also restores 5, even while
						// an imitate_type stack is held.
						if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 5) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = 5;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LIMIT_COPY)) {
					// Same mapping and ranges as the GT_LIMIT_COPY branch, but no effect is
					// required.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 149) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
								capability.syncPlayerVariables(entity);
							});
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 200 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1599) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
								capability.syncPlayerVariables(entity);
							});
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1600
								&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY)
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1699) {
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
								capability.syncPlayerVariables(entity);
							});
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1700
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 10000) {
							// The top range stops at 10000, which gives 100; larger values leave
							// the number unchanged.
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) / 100);
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 5 && !(entity instanceof LivingEntity _ent ? _ent.m_21206_() :
							   ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
						// Same fallback to 5 when the m_21206_ slot holds no imitate_type stack.
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCurseTechnique2 = 5;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The flag is read again after the writes above, so a flag turned on earlier in this
			// same call already applies here.
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
				if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_COPY)) {
					// The skill id is the rounded technique number with "20" appended
					if (entity.getPersistentData().m_128459_("skill") == new Object() {
						// A string that fails to parse converts to 0 instead of throwing.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2)) + "") + (("20") + "" + ""))) {
						// With GT_DOMAIN_COPY off, a persistent "skill" equal to that id is
						// replaced by 520. For example, technique 16 gives "1620", so a skill of
						// 1620 becomes 520; for technique 5 the id is already 520. This write goes
						// to persistent data and is not followed by a sync.
						entity.getPersistentData().m_128347_("skill", 520);
					}
				}
				// Under LANGUAGE_ENGLISH, while the selected technique is 20, its name is forced
				// to "Authentic Mutual Love"; the equals test skips the write and sync once the
				// name matches.
				if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.LANGUAGE_ENGLISH)
						&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
							   .equals("Authentic Mutual Love"))
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 20) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = "Authentic Mutual Love";
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Holding a cursed_technique_changer stack in either slot while the flag is on resets
			// PlayerCurseTechnique2 to 5 and clears the flag.
			if (((JujutsuKaisenGt2ModVariables.PlayerVariables) entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))
							 || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer")))))) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = 5;
					capability.syncPlayerVariables(entity);
				});
				{
					// The number is set to 5 before the flag is cleared, so on a later tick with
					// no changer stack held the first branch finds 5 and turns the flag back on.
					final boolean _setval = false;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedTechniqueRika = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
