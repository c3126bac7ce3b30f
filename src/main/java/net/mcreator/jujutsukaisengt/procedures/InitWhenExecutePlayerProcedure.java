/*
 * When a living entity dies and the GT_PLAYER_KILL game rule is at least 1, moves fame from the
 * dead entity to the player who killed it. The amount is the dead entity's amplifier of one
 * vanilla effect, times its max health, times the rule value. That amount is subtracted from the
 * victim's PlayerFame and added to the killer's, and each changed capability is synced. Each side
 * that is a player then gets a chat line with the rounded amount, on the server only.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InitWhenExecutePlayerProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// When the damage source carries no entity, sourceentity is null and execute returns at
		// once.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A rule value of 0 or below disables the transfer; the value also scales the amount, so a
		// value of 2 doubles it.
		if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_PLAYER_KILL) >= 1) {
			if (sourceentity instanceof Player) {
				// Fame moves from the killed entity to the killing player
				{
					// Example: effect amplifier 2, max health 20 and rule 1 give 2 * 20 * 1 = 40,
					// so a victim at 100 fame drops to 60. An amplifier of 0 or an absent effect
					// gives 0, so no fame moves although the messages still go out. A victim
					// without the capability is computed from a default, but the ifPresent write
					// is skipped.
					double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame
							- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
									? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
									: 0)
									* (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
									* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_PLAYER_KILL);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerFame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The killer's gain is recomputed from the victim's effect and max health, not
					// from the victim's updated fame, so it equals the victim's loss.
					double _setval = (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame
							+ ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
									? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
									: 0)
									* (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
									* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_PLAYER_KILL);
					sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerFame = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Math.round shows the amount as a whole number while stored fame keeps any
				// fraction. For example, max health 19.5 at amplifier 1 stores a change of 19.5
				// but displays 20.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(("- " + (Math.round(((
									((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
											? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0)
											* (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
											* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_PLAYER_KILL)))) + "") + " fame")),
							false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(("+ " + (Math.round(((
									((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
											? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0)
											* (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
											* world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_PLAYER_KILL)))) + "") + " fame")),
							false);
			}
		}
	}
}
