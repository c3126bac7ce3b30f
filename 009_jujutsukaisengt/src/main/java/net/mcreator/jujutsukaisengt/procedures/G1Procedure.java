/*
 * Handles a player interacting with an entity: when a game rule is on, a source whose
 * PlayerCurseTechnique2 is 18 pays PlayerCursePower to mark the target with a persistent
 * CursedSpirit flag. A source holding a marked target then gets a short f_19600_ effect sized by
 * two of its attributes. The event handler filters by hand and forwards to the private execute.
 * That method runs the marking step before the effect step, so a first mark can grant the effect
 * in the same call. Player variables come from the jujutsucraft capability, falling back to a
 * default PlayerVariables when it is absent.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class G1Procedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the event whose hand equals the player's m_7655_ hand gets through, so one
		// interaction is not handled once per hand.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The cost scales with the target's f_19600_ level L, which is 0 without the effect. At L
		// = 3 the source needs at least 600 PlayerCursePower and pays 300; at L = 0 the check is
		// against 0 and nothing is paid. A target already flagged CursedSpirit is skipped, so each
		// target is paid for once.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_GETO_EXTENSION)
				&& (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 18
				&& !entity.getPersistentData().m_128471_("CursedSpirit")
				&& (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= (200
						* (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0))) {
			{
				double _setval = sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower
						- (100 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0));
				// ifPresent writes and syncs only when the capability exists; without it the
				// computed balance is dropped.
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The flag is stored in the target's persistent data, and the block below tests it.
			entity.getPersistentData().m_128379_("CursedSpirit", true);
		}
		// Fires when the sum of the source's POWERDOMAIN and POWERENERGY values differs from the
		// source's own f_19600_ level, and only when the source's level m_5776_ is false.
		if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 18
				&& entity.getPersistentData().m_128471_("CursedSpirit")
				&& ((((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_())
						+ (((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_())) != (sourceentity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)
				&& sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// The amplifier is the sum truncated to int: 2.0 + 1.5 gives 3.5, which differs from a
			// current level of 3, so level 3 is applied again for 10 ticks.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) ((((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_())
					+ (((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_()))));
		}
	}
}
