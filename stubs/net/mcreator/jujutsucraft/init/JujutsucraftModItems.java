// Stand-in for the base mod's JujutsucraftModItems: its item register (mod id jujutsucraft) with the items the add-on uses.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
	// The technique roll and /goatjoct: items they give or remove.
	public static final RegistryObject<Item> ITEM_MASTER_PHYSICAL_GIFTED = REGISTRY.register("item_master_physical_gifted", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> LOUDSPEAKER = REGISTRY.register("loudspeaker", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CURSED_TECHNIQUE_CHANGER = REGISTRY.register("cursed_technique_changer", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CURSED_TECHNIQUE_CHANGER_2 = REGISTRY.register("cursed_technique_changer_2", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> HAMMER = REGISTRY.register("hammer", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> NAIL = REGISTRY.register("nail", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SWORD_KUSAKABE = REGISTRY.register("sword_kusakabe", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BLAZING_COURAGE = REGISTRY.register("blazing_courage", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EIGHT_HANDLED_SWORD_DIVERGENT_SILA_DIVINE_GENERAL_MAHORAGA = REGISTRY.register("eight_handled_sword_divergent_sila_divine_general_mahoraga", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MAHORAGA_WHEEL = REGISTRY.register("mahoraga_wheel", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MAHORAGA_WHEEL_HELMET = REGISTRY.register("mahoraga_wheel_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SWORD_OF_EXTERMINATION = REGISTRY.register("sword_of_extermination", () -> new Item(new Item.Properties()));
	// The mixins: items that bypass Infinity and that choose the second technique.
	public static final RegistryObject<Item> INVERTED_SPEAR_OF_HEAVEN = REGISTRY.register("inverted_spear_of_heaven", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BLACK_ROPE = REGISTRY.register("black_rope", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MAHORAGA_BODY_HELMET = REGISTRY.register("mahoraga_body_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DEATH_PAINTING = REGISTRY.register("death_painting", () -> new Item(new Item.Properties()));
}
