// Stand-in for Minecraft's BlockState: a block in the world (the console world has no blocks; only the type is named).
package net.minecraft.world.level.block.state;

public class BlockState {
}
