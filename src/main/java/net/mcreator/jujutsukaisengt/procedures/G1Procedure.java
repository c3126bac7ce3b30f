/*
 * Handles a player right-clicking an entity for users whose PlayerCurseTechnique2 is 18. The
 * target is the entity and the player is the source. With the GT_GETO_EXTENSION rule on, an
 * unmarked target can be bought for 200 curse power per amplifier level of its MobEffects.f_19600_
 * effect, after which it is tagged with the persistent boolean "CursedSpirit". Any interaction
 * with a tagged target then gives the player a 10-tick f_19600_ effect. Its level is the sum of
 * the player's POWERDOMAIN and POWERENERGY attribute values. Both blocks run in the same call, so
 * a target tagged in the first block feeds the second at once.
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
		// The interact event is posted per hand, and this keeps only the hand matching the
		// player's used hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point without an event. The event argument is never read below.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A target without f_19600_ costs 0, so it is tagged for free. Example: target amplifier 4
		// needs and costs 800 power. The "CursedSpirit" check keeps an already-tagged target from
		// being charged twice.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_GETO_EXTENSION)
				&& sourceentity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 18.0
				&& !entity.getPersistentData().m_128471_("CursedSpirit")
				&& sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= (entity instanceof LivingEntity _entGetArmor
								&& _entGetArmor.m_21023_(MobEffects.f_19600_)
										? _entGetArmor.m_21124_(MobEffects.f_19600_).m_19564_()
										: 0)
										* 200) {
			{
				// Recomputes the same cost from the target's current amplifier and subtracts it
				// from the pre-deduction power. The write and sync happen only if the capability
				// exists.
				double _setval = sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower
						- (entity instanceof LivingEntity _entGetArmor
								&& _entGetArmor.m_21023_(MobEffects.f_19600_)
										? _entGetArmor.m_21124_(MobEffects.f_19600_).m_19564_()
										: 0)
								* 200;
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The tag is set whether or not the capability write happened.
			entity.getPersistentData().m_128379_("CursedSpirit", (true));
		}
		// This block does not check the game rule, so targets already tagged keep working after
		// the rule is turned off.
		if (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 18.0
				&& entity.getPersistentData().m_128471_("CursedSpirit")) {
			// The casts and attribute lookups require sourceentity to be a LivingEntity that has
			// both attributes. The double sum is compared with the int amplifier, and the effect
			// is re-added only when they differ. Example: POWERDOMAIN 2 plus POWERENERGY 1 gives
			// 3.0. With current amplifier 3 nothing happens, and with amplifier 1 or no effect,
			// f_19600_ at amplifier 3 is added.
			if ((((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_()
							+ ((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_()) != (sourceentity instanceof LivingEntity _entGetArmor2
									&& _entGetArmor2.m_21023_(MobEffects.f_19600_)
											? _entGetArmor2.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0)
									&& sourceentity instanceof LivingEntity _entity
									&& !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10,
						(int) ((((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_()
								+ ((LivingEntity) sourceentity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get())
										.m_22135_()))));
		}
	}
}
