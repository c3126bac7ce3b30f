// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.core;

/**
 * toString here matches the game's toShortString, not its toString.
 */
public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
