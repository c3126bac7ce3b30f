// Stand-in for Minecraft's Block: only its item form (asItem), which a stack made from the block holds.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Supplier<Item> item;

	public Block(Supplier<Item> item) {
		this.item = item;
	}

	@Override
	public Item m_5456_() {
		return item.get();
	}
}
