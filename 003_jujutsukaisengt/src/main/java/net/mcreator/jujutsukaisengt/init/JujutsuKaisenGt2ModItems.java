/*
 * Registers the mod's items in Forge's item registry under the namespace "jujutsu_kaisen_gt_2"
 * through one DeferredRegister. Each public field ties a registry path to a supplier that builds
 * that item class, so no item object is made when this class loads. Forge calls the suppliers only
 * during item registration, and that needs REGISTRY to be registered on the mod event bus; calling
 * get() on a field before then fails.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.item.BadLuckOrbItem;
import net.mcreator.jujutsukaisengt.item.CompleteManifestationItem;
import net.mcreator.jujutsukaisengt.item.CursedTechniqueItemItem;
import net.mcreator.jujutsukaisengt.item.GreatSerpentItemItem;
import net.mcreator.jujutsukaisengt.item.HandSignItemItem;
import net.mcreator.jujutsukaisengt.item.ImmortalBindingVowItem;
import net.mcreator.jujutsukaisengt.item.JujutsuCraftStatsItem;
import net.mcreator.jujutsukaisengt.item.LeftSignItemItem;
import net.mcreator.jujutsukaisengt.item.PiercingOxItemItem;
import net.mcreator.jujutsukaisengt.item.PlayerDomainNameItem;
import net.mcreator.jujutsukaisengt.item.RingItem;
import net.mcreator.jujutsukaisengt.item.RoundDeerItemItem;
import net.mcreator.jujutsukaisengt.item.SecondCursedTechniqueBookItem;
import net.mcreator.jujutsukaisengt.item.StatRefundCoinItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModItems {

    /**
     * Every entry below gets this namespace as its prefix, so the path "complete_manifestation"
     * becomes the id jujutsu_kaisen_gt_2:complete_manifestation.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsu_kaisen_gt_2");

    /**
     * Paths must be unique within REGISTRY, or registration fails. The lambda returns a new item
     * each time it is called, and Forge calls it once while registering.
     */
    public static final RegistryObject<Item> COMPLETE_MANIFESTATION = REGISTRY.register("complete_manifestation", () -> new CompleteManifestationItem());

    public static final RegistryObject<Item> JUJUTSU_CRAFT_STATS = REGISTRY.register("jujutsu_craft_stats", () -> new JujutsuCraftStatsItem());

    public static final RegistryObject<Item> HAND_SIGN_ITEM = REGISTRY.register("hand_sign_item", () -> new HandSignItemItem());

    public static final RegistryObject<Item> LEFT_SIGN_ITEM = REGISTRY.register("left_sign_item", () -> new LeftSignItemItem());

    public static final RegistryObject<Item> SECOND_CURSED_TECHNIQUE_BOOK = REGISTRY.register("second_cursed_technique_book", () -> new SecondCursedTechniqueBookItem());

    public static final RegistryObject<Item> PIERCING_OX_ITEM = REGISTRY.register("piercing_ox_item", () -> new PiercingOxItemItem());

    public static final RegistryObject<Item> GREAT_SERPENT_ITEM = REGISTRY.register("great_serpent_item", () -> new GreatSerpentItemItem());

    public static final RegistryObject<Item> ROUND_DEER_ITEM = REGISTRY.register("round_deer_item", () -> new RoundDeerItemItem());

    public static final RegistryObject<Item> CURSED_TECHNIQUE_ITEM = REGISTRY.register("cursed_technique_item", () -> new CursedTechniqueItemItem());

    public static final RegistryObject<Item> PLAYER_DOMAIN_NAME = REGISTRY.register("player_domain_name", () -> new PlayerDomainNameItem());

    public static final RegistryObject<Item> BAD_LUCK_ORB = REGISTRY.register("bad_luck_orb", () -> new BadLuckOrbItem());
    
    /**
     * Like every other entry, this is typed as plain Item, so code that needs StatRefundCoinItem's
     * own members must cast the result of get().
     */
    public static final RegistryObject<Item> STAT_REFUND_COIN = REGISTRY.register("stat_refund_coin", () -> new StatRefundCoinItem());
    
    public static final RegistryObject<Item> IMMORTAL_BINDING_VOW = REGISTRY.register("immortal_binding_vow", () -> new ImmortalBindingVowItem());
    
    public static final RegistryObject<Item> RING = REGISTRY.register("ring", () -> new RingItem());

}
