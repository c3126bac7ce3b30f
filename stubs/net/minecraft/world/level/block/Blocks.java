// Stand-in for Minecraft's vanilla Blocks: the blocks the code names (air, whose item is air: a stack of it is empty).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block f_50016_ = new Block(() -> Items.f_41852_);
}
