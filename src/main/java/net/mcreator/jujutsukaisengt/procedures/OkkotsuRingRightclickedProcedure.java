/*
 * When the ring is used by an entity whose PlayerCurseTechnique is 5, and m_41519_ is false for
 * the item if it is a player, banks all of its PlayerCursePower into the stack's CurseEnergy tag.
 * It then zeroes the power and reports the new total. Finally it passes the item with 600 to
 * m_41524_, the same object whose m_41519_ check gates this procedure and the hand-tick procedure.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OkkotsuRingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(((entity instanceof Player _plr257 ? _plr257.m_36335_().m_41519_(itemstack.m_41720_()) : false))) && (entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5) {
			// The add must precede the reset below: power 300 and stored 50 give 350, whereas
			// zeroing first would bank nothing.
			itemstack.m_41784_().m_128347_("CurseEnergy", (itemstack.m_41784_().m_128459_("CurseEnergy")
					+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower));
			{
				double _setval = 0;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Stored Energy: " + itemstack.m_41784_().m_128459_("CurseEnergy"))), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 600);
		}
	}
}
