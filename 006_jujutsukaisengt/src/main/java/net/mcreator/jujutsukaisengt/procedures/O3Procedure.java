/*
 * Runs at the END phase of every player tick and turns a copied skill into a CURSED_TECHNIQUE
 * effect, but only while the GT_ORIGINAL_COPY game rule is on and GT_ORIGINAL_COPY_2 is off. The
 * player needs an amplifier of 5 on AUTHENTIC_CURSED_TECHNIQUE or on CURSED_TECHNIQUE_2. If the
 * player also has RIKA_1, the effect level comes from the "skill" number on a stack tagged
 * forge:imitate_type. Without RIKA_1 the effect is removed. An AUTHENTIC_CURSED_TECHNIQUE
 * amplifier of 5 on its own also drives a persistent skill rewrite and a technique name sync
 * through the jujutsucraft player capability.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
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
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase passes, so the work runs once per player tick, not once per
			// phase. The player's own level supplies the game rules.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * This entry point takes no event and serves callers outside the tick handler. The event
	 * argument is never read, so both overloads do the same work.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any rule or effect is read.
		if (entity == null)
			return;
		// O32Procedure handles the case where both rules are on. So while GT_ORIGINAL_COPY is on,
		// exactly one of the two handlers acts on a tick, and neither acts while it is off.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY)
				&& !world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY_2)) {
			// An entity that is not living, or that lacks the effect, counts as amplifier 0. Only
			// an amplifier of exactly 5 on either effect opens this branch.
			if (((entity instanceof LivingEntity _livEnt45) && _livEnt45.m_21023_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get())
					? _livEnt45.m_21124_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_()
					: 0) == 5
					|| ((entity instanceof LivingEntity _livEnt46) && _livEnt46.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get())
							? _livEnt46.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()).m_19564_()
							: 0) == 5) {
				if ((entity instanceof LivingEntity _livEnt31) && _livEnt31.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) {
					// If RIKA_1 is present but the stack lacks the forge:imitate_type tag, nothing
					// changes and any existing CURSED_TECHNIQUE effect stays.
					if ((((entity instanceof LivingEntity _livEnt32) ? _livEnt32.m_21206_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type"))))) {
						// A missing skill key reads as 0, which fails every range. Values from 150
						// to 199 match no branch. Values from 1600 to 1699 count only while
						// GT_MAHORAGA_COPY is on; with the rule off they match nothing, because
						// the last branch starts at 1700.
						if (((((entity instanceof LivingEntity _livEnt34) ? _livEnt34.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 1
								&& ((entity instanceof LivingEntity _livEnt38) ? _livEnt38.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 149)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									// The amplifier is skill/100 rounded half up: skill 50 gives
									// 0.5 and amplifier 1, and skill 149 gives 1.49 and amplifier
									// 1. The duration is -1, only the server side adds the effect,
									// and it is added again on every tick the conditions hold.
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), -1,
											(int) Math.round(((entity instanceof LivingEntity _livEnt40) ? _livEnt40.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
						} else if (((((entity instanceof LivingEntity _livEnt42) ? _livEnt42.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 200
								&& ((entity instanceof LivingEntity _livEnt46) ? _livEnt46.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1599)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), -1,
											(int) Math.round(((entity instanceof LivingEntity _livEnt48) ? _livEnt48.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
						} else if (((((entity instanceof LivingEntity _livEnt50) ? _livEnt50.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 1600
								&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY)
								&& ((entity instanceof LivingEntity _livEnt54) ? _livEnt54.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1699)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									// Skill 1650 with GT_MAHORAGA_COPY on gives 16.5, which rounds
									// to amplifier 17.
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), -1,
											(int) Math.round(((entity instanceof LivingEntity _livEnt56) ? _livEnt56.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
						} else if (((((entity instanceof LivingEntity _livEnt58) ? _livEnt58.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 1700)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									// Skill 1700 or more has no upper bound, so 2500 gives
									// amplifier 25.
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), -1,
											(int) Math.round(((entity instanceof LivingEntity _livEnt60) ? _livEnt60.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
						}
					}
				} else {
					// Reached only when RIKA_1 is absent. The CURSED_TECHNIQUE effect is removed
					// here, so the copied technique ends once RIKA_1 is gone.
					if (!((entity instanceof LivingEntity _livEnt62) && _livEnt62.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()))) {
						if ((entity instanceof LivingEntity _livEnt63) && _livEnt63.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get())) {
							if (entity instanceof LivingEntity target) {
								target.m_21195_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get());
							}
						}
					}
				}
			}
			// Only AUTHENTIC_CURSED_TECHNIQUE is checked here, so an amplifier of 5 on
			// CURSED_TECHNIQUE_2 alone skips the skill rewrite and the name sync.
			if (((entity instanceof LivingEntity _livEnt61) && _livEnt61.m_21023_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get())
					? _livEnt61.m_21124_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_()
					: 0) == 5) {
				// The skill id is the second technique number followed by "20"
				if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_COPY) && entity.getPersistentData().m_128459_("skill") == new Object() {
					// Parses the built string and returns 0 if parsing throws.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "20")) {
					// Example: a PlayerCurseTechnique2 of 3.0 rounds to 3 and builds "320", which
					// parses to 320.0, so a persistent skill of 320 is replaced by 520. With
					// GT_DOMAIN_COPY on, this rewrite is skipped.
					entity.getPersistentData().m_128347_("skill", 520);
				}
				// If the capability is missing, a fresh PlayerVariables supplies the values for
				// these checks, and the ifPresent write below then does nothing.
				if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.LANGUAGE_ENGLISH) && !(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName.equals("Authentic Mutual Love")
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 20) {
					// Because of the name comparison above, the name is written and synced only
					// when it differs, not on every tick.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = "Authentic Mutual Love";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
