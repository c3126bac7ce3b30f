/*
 * Restores a player's cursed-energy state after respawn. The respawn handler and the public
 * overload share the private execute. It schedules a refill of PlayerCursePower to
 * PlayerCursePowerMAX ten ticks later. Straight away it adds three additive attribute modifiers
 * whose amounts come from the jujutsukaisengt player capability: on CURSEENERGYCONTROL, on the
 * vanilla Attributes.f_22276_, and on CURSEDENERGYMAX. Each modifier has a fixed UUID, and a
 * modifier is added only when the attribute holds none with that UUID.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowerGrowthRespawnProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// event.getEntity() is the respawned player, so both the refill and the modifiers act on
		// that player object.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean MaxCECTimer = false;
		// The lambda reads PlayerCursePowerMAX when it runs, not now, so the refill uses the
		// maximum held ten ticks after respawn; a missing capability makes the refill a no-op.
		JujutsuKaisenGt2Mod.queueServerWork(10, () -> {
			{
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
						.PlayerCursePowerMAX;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
		// The amount is the negative of EnergyControl times 5, e.g. EnergyControl 3 gives -15.
		// hasModifier matches by UUID, and the attribute refuses a second modifier with the same
		// UUID, so this guard prevents that error and leaves an existing modifier at its old
		// amount.
		if (!(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22109_(
				new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE",
						(0.0 - (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
						AttributeModifier.Operation.ADDITION)))
				&& !(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22109_(
						new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE",
								(0.0 - (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
								AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22118_(
					new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE",
							(0.0 - (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
							AttributeModifier.Operation.ADDITION));
		}
		// Adds HealthBonus times 2 under its own fixed UUID, e.g. HealthBonus 4 adds 8, with the
		// same rule on presence.
		if (!(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(
				UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE", ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus * 2), AttributeModifier.Operation.ADDITION)))
				&& !(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(
						UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE",
						((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus
								* 2),
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(
					UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE", ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus * 2), AttributeModifier.Operation.ADDITION));
		}
		// Adds 100 per CurseEnergyOrb, e.g. 2 orbs add 200; without the capability the default
		// PlayerVariables values set the amount.
		if (!(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22109_(
				new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
						((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100),
						AttributeModifier.Operation.ADDITION)))
				&& !(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22109_(
						new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
								((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100),
								AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22118_(
					new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
							((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100),
							AttributeModifier.Operation.ADDITION));
		}
	}
}
