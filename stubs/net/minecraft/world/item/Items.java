// Stand-in for Minecraft's vanilla Items: the vanilla items the game and the mod name, registered under minecraft
// (air is the item of an empty stack).
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each item is a plain Item with default properties, so item-specific behaviour such as an ender
 * eye's throw or a nether star's rarity is absent.
 */
public class Items {
	public static final Item BOOK = register("book", new Item(new Item.Properties()));
	public static final Item CLOCK = register("clock", new Item(new Item.Properties()));
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item AMETHYST_SHARD = register("amethyst_shard", new Item(new Item.Properties()));
	public static final Item END_CRYSTAL = register("end_crystal", new Item(new Item.Properties()));
	public static final Item NETHER_STAR = register("nether_star", new Item(new Item.Properties()));
	public static final Item ENDER_EYE = register("ender_eye", new Item(new Item.Properties()));
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));
	public static final Item BLACK_STAINED_GLASS_PANE = register("black_stained_glass_pane", new Item(new Item.Properties()));
	public static final Item PURPLE_STAINED_GLASS_PANE = register("purple_stained_glass_pane", new Item(new Item.Properties()));
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register("minecraft:" + name, item);
		return item;
	}
}
