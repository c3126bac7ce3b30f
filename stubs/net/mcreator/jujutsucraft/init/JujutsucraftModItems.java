// Stand-in for the base mod's JujutsucraftModItems: the items of "jujutsucraft" the add-on's handlers name by id
// (plain items; tools wear out; the hiten and Sukuna's body show two description lines, by their keys).
package net.mcreator.jujutsucraft.init;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
	public static final RegistryObject<Item> BLACK_ROPE = REGISTRY.register("black_rope", () -> new Item(new Item.Properties().m_41503_(1000)));
	public static final RegistryObject<Item> SPLIT_SOUL_KATANA = REGISTRY.register("split_soul_katana", () -> new Item(new Item.Properties().m_41503_(1000)));
	public static final RegistryObject<Item> SWORD_OKKOTSU_YUTA = REGISTRY.register("sword_okkotsu_yuta", () -> new Item(new Item.Properties().m_41503_(1000)));
	public static final RegistryObject<Item> HITEN = REGISTRY.register("hiten", () -> described("hiten"));
	public static final RegistryObject<Item> SUKUNA_BODY_CHESTPLATE = REGISTRY.register("sukuna_body_chestplate", () -> described("sukuna_body_chestplate"));
	public static final RegistryObject<Item> INSECT_ARMOR_HELMET = REGISTRY.register("insect_armor_helmet", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> INSECT_ARMOR_CHESTPLATE = REGISTRY.register("insect_armor_chestplate", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> INSECT_ARMOR_LEGGINGS = REGISTRY.register("insect_armor_leggings", () -> new Item(new Item.Properties().m_41487_(1)));

	private static Item described(String id) {
		return new Item(new Item.Properties().m_41487_(1)) {
			@Override
			public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
				tooltip.add(Component.m_237115_("item.jujutsucraft." + id + ".description_0"));
				tooltip.add(Component.m_237115_("item.jujutsucraft." + id + ".description_1"));
			}
		};
	}
}
