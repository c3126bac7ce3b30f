/*
 * Spends one energy-control item to raise the player's EnergyControl stat by one, up to 10, and
 * keeps a CURSEENERGYCONTROL attribute modifier in step with that stat. The work runs in three
 * nested queueServerWork stages. First the existing modifier, with a fixed UUID and amount
 * -(EnergyControl*5), is taken off. Then the stat is raised or a limit message is sent, and one
 * item is taken from the inventory. Last, a modifier built from the new stat is put back; a
 * modifier's amount is fixed when it is built, so changing the amount means replacing the one
 * under that UUID.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EnergyControlStatsRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The stages are nested, so each one is queued only after the stage before it has run, and
		// each stage reads the stat at the moment it runs.
		JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
			// The modifier is rebuilt from the current stat, so EnergyControl 4 gives amount -20.
			// It is passed to m_22130_ only when m_22109_ reports it.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get())
					.m_22109_(new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE", 0
							- ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
							AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get())
						.m_22130_(new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE", 0
								- ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
								AttributeModifier.Operation.ADDITION));
			JujutsuKaisenGt2Mod.queueServerWork(2, () -> {
				// Values 0 through 9 are raised by one, so the stat stops at 10 and the modifier
				// at -50.
				if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl < 10) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl + 1;
						// Without the capability nothing is written, yet the success message below
						// is still sent.
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EnergyControl = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Reduced your energy cost"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You have reached the limit"), false);
				}
				// One ENERGY_CONTROL_STATS item is removed, matched by item type, whether or not
				// the limit was reached.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(JujutsuKaisenGt2ModItems.ENERGY_CONTROL_STATS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				JujutsuKaisenGt2Mod.queueServerWork(3, () -> {
					// This modifier is built from the updated stat, so going from 4 to 5 gives
					// amount -25. m_22118_ is reached only when m_22109_ reports no matching
					// modifier.
					if (!(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get())
							.m_22109_(new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE", 0
									- ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
									AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get())
								.m_22118_(new AttributeModifier(UUID.fromString("5d4a1d2f-cc32-4b46-85b6-31b7fd53b195"), "CE", 0
										- ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).EnergyControl * 5),
										AttributeModifier.Operation.ADDITION));
					}
				});
			});
		});
	}
}
