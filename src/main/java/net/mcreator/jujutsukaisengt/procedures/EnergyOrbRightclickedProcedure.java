/*
 * Spends one energy orb to raise the player's CurseEnergyOrb counter by one, up to 60, and keeps a
 * CURSEDENERGYMAX attribute modifier of CurseEnergyOrb*100 in step with that counter. The work
 * runs in three nested queueServerWork stages. The first removes the modifier built from the
 * current counter under a fixed UUID. The second raises the counter or reports the limit, then
 * takes one ENERGY_ORB from the inventory. The third adds a modifier built from the new counter.
 * Removing before adding matters, because a modifier's amount is set when it is built; raising the
 * capacity therefore means replacing the modifier stored under the same UUID.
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

public class EnergyOrbRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean MaxCECTimer = false;
		// Each stage is queued only when the previous one runs, so later stages read the counter
		// as the earlier ones left it.
		JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
			// A counter of 12 gives a modifier amount of 1200. It is handed to m_22130_ only when
			// m_22109_ reports it, which clears the UUID for the new amount.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
					.m_22109_(new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
							((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100), AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
						.m_22130_(new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
								((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100), AttributeModifier.Operation.ADDITION));
			}
			JujutsuKaisenGt2Mod.queueServerWork(2, () -> {
				// The test <= 59 lets counters 0 through 59 be raised, so the counter stops at 60
				// and the added capacity at 6000.
				if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb <= 59) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb + 1;
						// When the capability is missing, the increment is lost, but the message
						// below still reports an increase.
						entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurseEnergyOrb = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Increased your cursed energy capacity"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Reached cursed energy capacity limit"), false);
				}
				// One ENERGY_ORB is removed, matched by item type, even when the limit message was
				// sent.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(JujutsuKaisenGt2ModItems.ENERGY_ORB.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				JujutsuKaisenGt2Mod.queueServerWork(3, () -> {
					// The modifier is rebuilt from the updated counter, so going from 12 to 13
					// gives 1300. It is added with m_22118_ only when m_22109_ reports nothing
					// under that UUID and amount.
					if (!(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
							.m_22109_(new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
									((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100), AttributeModifier.Operation.ADDITION)))
							&& !(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
									.m_22109_(new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
											((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100), AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get())
								.m_22118_(new AttributeModifier(UUID.fromString("0cec5b43-1ac1-49e8-be57-6dfe5055a15a"), "CA",
										((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CurseEnergyOrb * 100), AttributeModifier.Operation.ADDITION));
					}
				});
			});
		});
	}
}
