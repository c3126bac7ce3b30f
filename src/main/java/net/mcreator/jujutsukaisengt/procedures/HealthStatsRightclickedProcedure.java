/*
 * Raises a player's bonus health by one step, keeping the step count in the HealthBonus player
 * variable and mirroring it as one max-health modifier with a fixed UUID worth twice the bonus.
 * Three pieces of queued server work, each nested inside the one before, remove the old modifier,
 * then add one to the variable and sync it, then add the new modifier, so they always run in that
 * order after this call returns. The chat message and the removal of one HEALTH_STATS item happen
 * at once, before any of that queued work.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

public class HealthStatsRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean MaxCECTimer = false;
		// Drop the old bonus modifier, raise the bonus, then apply a modifier for the new bonus
		JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
			// Attribute modifiers are matched by UUID, so this finds the modifier from the last
			// use whatever its amount; it has to go before HealthBonus changes so only one boost
			// stays on the attribute.
			if ((((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)).hasModifier(
					new AttributeModifier(UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE", ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus) * 2, AttributeModifier.Operation.ADDITION))) {
				(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)).removeModifier(new AttributeModifier(UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE",
						(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus * 2, AttributeModifier.Operation.ADDITION));
			}
			JujutsuKaisenGt2Mod.queueServerWork(2, () -> {
				{
					// Reads the bonus and adds one; the write and the syncPlayerVariables call
					// happen only if the capability is present.
					double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus + 1;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HealthBonus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				JujutsuKaisenGt2Mod.queueServerWork(3, () -> {
					// addPermanentModifier rejects a UUID already on the attribute, hence the
					// check. Example: HealthBonus going from 3 to 4 removes the +6 modifier and
					// adds one of +8 max health.
					if (!((((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)).hasModifier(
							new AttributeModifier(UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE", ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus) * 2, AttributeModifier.Operation.ADDITION)))
							&& !(((((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)).hasModifier(new AttributeModifier(UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE",
									((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus) * 2,
									AttributeModifier.Operation.ADDITION))))) {
						(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)).addPermanentModifier(
								new AttributeModifier(UUID.fromString("4cb6444b-7dd3-4de2-9ae7-faf5f3adc7c3"), "HE",
										(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonus * 2,
										AttributeModifier.Operation.ADDITION));
					}
				});
			});
		});
		// The confirmation is sent only on the server side; false puts it in chat rather than the
		// action bar.
		if ((entity instanceof Player _plr ? _plr.level().isClientSide() : false) == false) {
			if ((entity instanceof Player _player) && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Increased your health"), (false));
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack((ItemLike) JujutsuKaisenGt2ModItems.HEALTH_STATS.get());
			// Removes at most one matching item, with the crafting grid searched too; this runs
			// straight away, not after the queued steps.
			_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
		}
	}
}
