/*
 * Registers the mod's items under the namespace "jujutsu_kaisen_gt_2" through one
 * DeferredRegister. Each entry pairs a path such as "ring" with a supplier that builds the item.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.item.CompleteManifestationItem;
import net.mcreator.jujutsukaisengt.item.HandSignItemItem;
import net.mcreator.jujutsukaisengt.item.JujutsuCraftStatsItem;
import net.mcreator.jujutsukaisengt.item.LeftSignItemItem;
import net.mcreator.jujutsukaisengt.item.RingItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModItems {
	/**
	 * Entries are created only after REGISTRY is registered with the mod event bus and the
	 * registry event fires. Calling get() on a RegistryObject before then throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsu_kaisen_gt_2");
	/**
	 * The lambda runs at registration time, not here. This entry yields the id
	 * "jujutsu_kaisen_gt_2:complete_manifestation", and the entries below follow the same pattern.
	 */
	public static final RegistryObject<Item> COMPLETE_MANIFESTATION = REGISTRY.register("complete_manifestation", () -> new CompleteManifestationItem());
	public static final RegistryObject<Item> RING = REGISTRY.register("ring", () -> new RingItem());
	public static final RegistryObject<Item> JUJUTSU_CRAFT_STATS = REGISTRY.register("jujutsu_craft_stats", () -> new JujutsuCraftStatsItem());
	public static final RegistryObject<Item> HAND_SIGN_ITEM = REGISTRY.register("hand_sign_item", () -> new HandSignItemItem());
	public static final RegistryObject<Item> LEFT_SIGN_ITEM = REGISTRY.register("left_sign_item", () -> new LeftSignItemItem());
}
