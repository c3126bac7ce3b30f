// Stand-in for the base mod's ReturnInsideItemProcedure: the item kept inside the player's body (its variables' BodyItem).
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ReturnInsideItemProcedure {
	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.f_41583_;
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).BodyItem;
	}
}
