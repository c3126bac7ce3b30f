/*
 * Adds extra damage to hurt entities that carry the neutralization effect, and records on each
 * attacker the entity it last hit. The Forge hurt event feeds the private execute. It walks a
 * chain of target effects and an amplifier gap, then takes 1% of max health on top of the event's
 * own damage. The UUID_Target write runs after the checks, whatever they decide.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeforeEntityIsHurt6Procedure {

	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the entity the damage source reports; if there is none, execute
			// returns before recording anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is not read in the body.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// Proceeds only if the target has neutralization and its type is outside the
		// forge:not_living tag; any of the four effects tested below then blocks the bonus.
		if ((entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get()) ? 1 : 0) == 1 && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))) {
			if ((entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) ? 1 : 0) != 1) {
				if (!((entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? 1 : 0) == 1)) {
					if ((entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()) ? 1 : 0) != 1) {
						if ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get()) ? 1 : 0) != 1) {
							// the attacker's effect amplifier must exceed the target's by at least 15
							if ((entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(MobEffects.f_19600_)
									? _livEnt58.m_21124_(MobEffects.f_19600_).m_19564_()
									: 0) <= (sourceentity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(MobEffects.f_19600_)
											? _livEnt60.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0)
									- 15) {
								// Reached only if the amplifier gap holds. For example, attacker
								// 20 and target 5 pass, since 5 ≤ 20 − 15, while an attacker
								// lacking the effect scores −15 and can never pass. Hits of 30 or
								// less get no bonus.
								if (amount > 30) {
									// Sets health directly rather than dealing damage: health 15
									// with max 20 becomes 15 − 0.2 = 14.8.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_(
												(float) ((entity instanceof LivingEntity _livEnt87 ? _livEnt87.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt90 ? _livEnt90.m_21233_() : -1) * 0.01));
								}
							}
						}
					}
				}
			}
		}
		sourceentity.getPersistentData().m_128359_("UUID_Target", (entity.m_20149_()));
	}
}
