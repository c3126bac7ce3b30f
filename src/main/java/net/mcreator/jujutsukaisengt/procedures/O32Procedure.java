/*
 * Runs at the END phase of every player tick while both GT_ORIGINAL_COPY and GT_ORIGINAL_COPY_2
 * are on. It turns one stack tagged forge:imitate_type into a timed CURSED_TECHNIQUE effect and
 * then replaces that stack. The gates match O3Procedure: an amplifier of 5 on
 * AUTHENTIC_CURSED_TECHNIQUE or CURSED_TECHNIQUE_2, RIKA_1 present, and a "skill" number in one of
 * the accepted ranges. Without RIKA_1 the effect is removed. An AUTHENTIC_CURSED_TECHNIQUE
 * amplifier of 5 also rewrites the persistent skill and syncs the technique name through the
 * player capability.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class O32Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, and the player's level supplies the game rules.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// This entry point takes no event. The event argument is never read, so both overloads do
		// the same work.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before anything is read.
		if (entity == null)
			return;
		// Both rules must be on. When only GT_ORIGINAL_COPY is on, O3Procedure acts instead, and
		// it grants a duration of -1 rather than a timed effect.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY_2)
				&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY)) {
			// A non-living entity, or a missing effect, counts as amplifier 0, so only an
			// amplifier of exactly 5 on either effect passes.
			if (((entity instanceof LivingEntity _livEnt45) && _livEnt45.m_21023_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get())
					? _livEnt45.m_21124_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_()
					: 0) == 5
					|| ((entity instanceof LivingEntity _livEnt46) && _livEnt46.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get())
							? _livEnt46.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()).m_19564_()
							: 0) == 5) {
				if ((entity instanceof LivingEntity _livEnt47) && _livEnt47.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) {
					// With RIKA_1 but no tagged stack, nothing changes. Once the tagged stack has
					// been replaced, later ticks take this path, so the granted effect is left to
					// run out.
					if ((((entity instanceof LivingEntity _livEnt48) ? _livEnt48.m_21206_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type"))))) {
						// A missing skill key reads as 0 and fails every range, as does any value
						// from 150 to 199. When no branch matches, no effect is added and the
						// stack stays in place.
						if (((((entity instanceof LivingEntity _livEnt50) ? _livEnt50.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 1
								&& ((entity instanceof LivingEntity _livEnt54) ? _livEnt54.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 149)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									// The amplifier is skill/100 rounded half up, so skill 120
									// gives 1.2 and amplifier 1. The 2400-tick duration is two
									// minutes at the standard 20 ticks per second, and only the
									// server side adds the effect.
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), 2400,
											(int) Math.round(((entity instanceof LivingEntity _livEnt56) ? _livEnt56.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
							// The imitated item in the off hand is used up
							if (entity instanceof LivingEntity _entity) {
								// A count-1 air stack replaces the stack. Without this step the
								// tag check would pass again on the next tick and refresh the
								// effect every tick. Unlike adding the effect, this step is not
								// gated by the client-side check.
								ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								// For players, the inventory is also marked changed after the slot
								// is set.
								if (_entity instanceof Player _player)
									((Player) _player).m_150109_().m_6596_();
							}
						} else if (((((entity instanceof LivingEntity _livEnt58) ? _livEnt58.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 200
								&& ((entity instanceof LivingEntity _livEnt62) ? _livEnt62.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1599)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), 2400,
											(int) Math.round(((entity instanceof LivingEntity _livEnt64) ? _livEnt64.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									((Player) _player).m_150109_().m_6596_();
							}
						} else if (((((entity instanceof LivingEntity _livEnt66) ? _livEnt66.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 1600
								&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY)
								&& ((entity instanceof LivingEntity _livEnt70) ? _livEnt70.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") <= 1699)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									// Skill 1650 gives 16.5, which rounds to amplifier 17.
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), 2400,
											(int) Math.round(((entity instanceof LivingEntity _livEnt72) ? _livEnt72.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									((Player) _player).m_150109_().m_6596_();
							}
						} else if (((((entity instanceof LivingEntity _livEnt74) ? _livEnt74.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill")) >= 1700)) {
							if (entity instanceof LivingEntity target) {
								if (!target.m_9236_().m_5776_()) {
									// Skill 1700 or more has no upper bound, so 2000 gives
									// amplifier 20.
									target.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get(), 2400,
											(int) Math.round(((entity instanceof LivingEntity _livEnt76) ? _livEnt76.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100),
											false, false));
								}
							}
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									((Player) _player).m_150109_().m_6596_();
							}
						}
					}
				} else {
					// Reached only without RIKA_1. The CURSED_TECHNIQUE effect is removed at once
					// instead of waiting out its 2400 ticks.
					if (!((entity instanceof LivingEntity _livEnt78) && _livEnt78.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()))) {
						if ((entity instanceof LivingEntity _livEnt79) && _livEnt79.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get())) {
							if (entity instanceof LivingEntity target) {
								target.m_21195_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get());
							}
						}
					}
				}
			}
			// Only AUTHENTIC_CURSED_TECHNIQUE is checked here, so CURSED_TECHNIQUE_2 at amplifier
			// 5 alone skips the rewrite and the name sync.
			if (((entity instanceof LivingEntity _livEnt77) && _livEnt77.m_21023_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get())
					? _livEnt77.m_21124_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_()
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
					// Example: a PlayerCurseTechnique2 of 7.4 rounds to 7 and builds "720", so a
					// persistent skill of 720 becomes 520. With GT_DOMAIN_COPY on, this is
					// skipped.
					entity.getPersistentData().m_128347_("skill", 520);
				}
				// If the capability is missing, default PlayerVariables values feed these checks,
				// and the ifPresent write below then does nothing.
				if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.LANGUAGE_ENGLISH) && !(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName.equals("Authentic Mutual Love")
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 20) {
					// The name comparison above limits this write and sync to ticks where the name
					// actually differs.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = "Authentic Mutual Love";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
