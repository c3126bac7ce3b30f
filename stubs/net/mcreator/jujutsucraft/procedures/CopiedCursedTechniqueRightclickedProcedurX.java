// Stand-in for the base mod's CopiedCursedTechniqueRightclickedProcedurX: uses the copied move stored in
// the item (its "skill" tag); the move itself only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CopiedCursedTechniqueRightclickedProcedurX {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null || itemstack == null)
			return;
		if (world instanceof Level level && !level.m_5776_())
			level.record("copied cursed technique " + Math.round(itemstack.m_41784_().m_128459_("skill")) + " used by " + entity.m_6302_());
	}
}
