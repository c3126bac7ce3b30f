/*
 * Reacts to a player right-clicking an entity, or to a direct call, by passing the reverse cursed
 * technique effect from a source entity to a target. It acts only when the target lacks GUARD and
 * the source has no CursedSpirit flag. The source must also have the reverse cursed technique
 * effect and either hand effect. A CursedSpirit target gets a 10-tick effect boosted by the
 * source's Output. Any other target gets a 5-tick effect at its current amplifier. The source then
 * pays 20 cursed energy unless it has SIX_EYES.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReversalTechniqueOutputProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Returns unless the event's hand equals the hand from the player's m_7655_ call, so only
		// one of the per-hand interaction events goes on.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A target with GUARD, or a source flagged CursedSpirit in persistent data, stops
		// everything, including the energy cost.
		if (!(entity instanceof LivingEntity _entGetArmor22 && _entGetArmor22.m_21023_(JujutsucraftModMobEffects.GUARD.get()))
				&& !sourceentity.getPersistentData().m_128471_("CursedSpirit")) {
			if (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) {
				if ((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsuKaisenGt2ModMobEffects.LEFT_HAND_EFFECT.get()))
						|| (sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsuKaisenGt2ModMobEffects.RIGHT_HAND_EFFECT.get()))) {
					// The amplifier is the target's current one plus round(Output / 100 - 1).
					// Output 300 adds 2, so a current amplifier of 1 becomes 3. Output 150 adds
					// round(0.5) = 1, and Output 0 adds -1.
					if (entity.getPersistentData().m_128471_("CursedSpirit")) {
						if (entity instanceof LivingEntity _livingEntity) {
							// Effects are added only on the server side. The flags make the effect
							// non-ambient and visible.
							if (!_livingEntity.m_9236_().m_5776_())
								_livingEntity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 10,
										(int) (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
												? _livEnt6.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
												: 0)
												+ Math.round((sourceentity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).Output / 100.0 - 1))),
										false, true));
						}
					} else {
						// This test always passes here, since the outer branch already excluded
						// CursedSpirit targets. The short effect keeps whatever amplifier the
						// target already has.
						if (!entity.getPersistentData().m_128471_("CursedSpirit")) {
							if (entity instanceof LivingEntity _livingEntity) {
								if (!_livingEntity.m_9236_().m_5776_())
									_livingEntity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 5,
											(int) (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
													? _livEnt7.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
													: 0) + 0),
											false, true));
							}
						}
					}
					// The cost is charged on every interaction that reaches this point, whichever
					// target branch ran.
					if (!(sourceentity instanceof LivingEntity _entGetArmor41 && _entGetArmor41.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
						double _setval = (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower - 20);
						sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
