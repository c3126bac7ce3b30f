// Stand-in for Minecraft's ItemInput: an item with optional NBT, as typed in a command.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInput {
	private final Item item;
	private final CompoundTag tag;

	public ItemInput(Item item, CompoundTag tag) {
		this.item = item;
		this.tag = tag;
	}

	public Item m_120979_() {
		return item;
	}

	public ItemStack m_120980_(int count, boolean allowOversizedStacks) throws CommandSyntaxException {
		ItemStack stack = new ItemStack(item, count);
		if (tag != null)
			stack.m_41751_(tag.m_6426_());
		if (allowOversizedStacks || count <= stack.m_41741_())
			return stack;
		throw new CommandSyntaxException("Can't give more than " + stack.m_41741_() + " of " + ForgeRegistries.ITEMS.getKey(item));
	}
}
