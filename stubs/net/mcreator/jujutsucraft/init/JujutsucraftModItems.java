// Stand-in for the base mod's JujutsucraftModItems: its item register (mod id jujutsucraft) with the items the add-on uses
// (plain items; tools wear out; the hiten and Sukuna's body show two description lines, by their keys; armour is put on by use).
package net.mcreator.jujutsucraft.init;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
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
	public static final RegistryObject<Item> BLACK_ROPE = REGISTRY.register("black_rope", () -> new Item(new Item.Properties().m_41503_(1000)));
	public static final RegistryObject<Item> MAHORAGA_BODY_HELMET = REGISTRY.register("mahoraga_body_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DEATH_PAINTING = REGISTRY.register("death_painting", () -> new Item(new Item.Properties()));
	// The handlers: items their rules name (tools wear out; the hiten and Sukuna's body show two description lines).
	public static final RegistryObject<Item> SPLIT_SOUL_KATANA = REGISTRY.register("split_soul_katana", () -> new Item(new Item.Properties().m_41503_(1000)));
	public static final RegistryObject<Item> SWORD_OKKOTSU_YUTA = REGISTRY.register("sword_okkotsu_yuta", () -> new Item(new Item.Properties().m_41503_(1000)));
	public static final RegistryObject<Item> HITEN = REGISTRY.register("hiten", () -> item(null, "hiten"));
	public static final RegistryObject<Item> SUKUNA_BODY_CHESTPLATE = REGISTRY.register("sukuna_body_chestplate", () -> item(EquipmentSlot.CHEST, "sukuna_body_chestplate"));
	public static final RegistryObject<Item> INSECT_ARMOR_HELMET = REGISTRY.register("insect_armor_helmet", () -> item(EquipmentSlot.HEAD, null));
	public static final RegistryObject<Item> INSECT_ARMOR_CHESTPLATE = REGISTRY.register("insect_armor_chestplate", () -> item(EquipmentSlot.CHEST, null));
	public static final RegistryObject<Item> INSECT_ARMOR_LEGGINGS = REGISTRY.register("insect_armor_leggings", () -> item(EquipmentSlot.LEGS, null));

	/** An item of one stack: with a slot it is armour, put on by use (the game's Equipable.swapWithEquipmentSlot: what was worn there goes to the hand); with an id it shows two description lines. */
	private static Item item(EquipmentSlot slot, String described) {
		return new Item(new Item.Properties().m_41487_(1)) {
			@Override
			public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
				ItemStack held = player.m_21120_(hand), worn = slot == null ? held : player.m_6844_(slot);
				// Unlike vanilla swapping, a worn item with Curse of Binding is still taken off
				// here, and equal stacks fall through to the superclass use instead of failing as
				// vanilla does.
				if (ItemStack.m_150942_(held, worn))
					return super.m_7203_(world, player, hand);
				player.m_8061_(slot, held.m_41777_());
				held.m_41764_(0);
				return new InteractionResultHolder<>(world.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME, worn.m_41619_() ? held : worn);
			}

			@Override
			public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
				if (described == null)
					return;
				tooltip.add(Component.m_237115_("item.jujutsucraft." + described + ".description_0"));
				tooltip.add(Component.m_237115_("item.jujutsucraft." + described + ".description_1"));
			}
		};
	}

	// The tick handlers: Yuta's copied technique item, cooled down with Rika's sword.
	public static final RegistryObject<Item> COPIED_CURSED_TECHNIQUE = REGISTRY.register("copied_cursed_technique", () -> new Item(new Item.Properties().m_41487_(1)));
}
