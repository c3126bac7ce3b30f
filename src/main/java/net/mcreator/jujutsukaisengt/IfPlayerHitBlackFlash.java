/*
 * At the end of each player tick, this counts ZONE triggers toward a curse energy advancement,
 * then adds or removes two attribute modifiers depending on whether that advancement is done. With
 * the leveling game rule on, a player with a curse technique of 1 or more gains one BlackFlashHits
 * on each tick where ZONE has exactly 6000 ticks left. Once the count is 3, the next such tick
 * grants the advancement. Players holding it get both modifiers; other players lose them, and
 * their count is reset once ZONE ends.
 */
package net.mcreator.jujutsukaisengt;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfPlayerHitBlackFlash {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			IfPlayerHitBlackFlash.execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns true only for a server player whose progress on the given advancement is done; an
	 * unknown id or any other entity gives false.
	 */
	private static boolean hasAdv(Entity entity, String advId) {
		if (entity instanceof ServerPlayer player) {
			var adv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(advId));
			return adv != null && player.m_8960_().m_135996_(adv).m_8193_();
		}
		return false;
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean hasCurseUtilize = hasAdv(entity, "jujutsu_kaisen_gt_2:curse_energy_ultilize");
		if ((world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM))) {
			// Comparing the remaining duration with exactly 6000 means a ZONE counts once, on the
			// tick its time passes that value, not on every tick it is active.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get())) ? _livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19557_() : 0) == 6000 && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique >= 1 && !hasCurseUtilize) {
				{
					// Example: the count goes 0→1→2→3 on three qualifying ticks, and the fourth
					// grants the advancement. After that, hasCurseUtilize stops any further
					// counting.
					if ((entity.getPersistentData().m_128459_("BlackFlashHits") >= 3)) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 0, false, false));
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:curse_energy_ultilize"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									// Each criterion that is still open is awarded, which
									// completes the advancement. Since hasAdv was read at the
									// start of this call, the modifiers below change from the next
									// tick.
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						}
					} else if (!((entity.getPersistentData().m_128459_("BlackFlashHits") >= 3))) {
						entity.getPersistentData().m_128347_("BlackFlashHits", (entity.getPersistentData().m_128459_("BlackFlashHits") + 1));
					}
				}
			}
		}
		if (hasCurseUtilize) {
			// The max modifier adds (amplifier of a vanilla effect + 1) × 100: no effect gives 100
			// and amplifier 1 gives 200. Both modifiers use fixed UUIDs, so they are added once
			// and the else branch can remove them by the same id.
			if (!((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22109_(new AttributeModifier(UUID.fromString("dd372e86-e747-4a65-ae00-c1ef74fc4dab"), "Max", (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1) * 100, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
						.m_22118_(new AttributeModifier(UUID.fromString("dd372e86-e747-4a65-ae00-c1ef74fc4dab"), "Max", (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1) * 100, AttributeModifier.Operation.ADDITION));
			}
			// MULTIPLY_TOTAL with -0.5 halves the attribute's final value.
			if (!((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYULTILIZE.get()).m_22109_(new AttributeModifier(UUID.fromString("99cebc62-136d-4357-8a03-045db73334b3"), "Control", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYULTILIZE.get())
						.m_22118_(new AttributeModifier(UUID.fromString("99cebc62-136d-4357-8a03-045db73334b3"), "Control", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else {
			((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
					.m_22130_(new AttributeModifier(UUID.fromString("dd372e86-e747-4a65-ae00-c1ef74fc4dab"), "Max", (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1) * 100, AttributeModifier.Operation.ADDITION));
			((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYULTILIZE.get())
					.m_22130_(new AttributeModifier(UUID.fromString("99cebc62-136d-4357-8a03-045db73334b3"), "Control", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			// The condition means no ZONE and a count above 0, so a streak resets as soon as ZONE
			// ends before the advancement is earned.
			if (!((entity instanceof LivingEntity _livEntity && _livEntity.m_21023_(JujutsucraftModMobEffects.ZONE.get())) || (entity.getPersistentData().m_128459_("BlackFlashHits") <= 0))) {
				entity.getPersistentData().m_128347_("BlackFlashHits", 0);
			}
		}
	}
}
