/*
 * Registers the mod's items with Forge through one deferred register under the jujutsu_kaisen_gt_2
 * namespace. Each static field pairs a registry path with a supplier that builds the item, and
 * holds a handle the rest of the mod uses to reach that item. Nothing is constructed when the
 * class loads. The suppliers run only once the register is attached to the mod event bus and Forge
 * fires item registration, and a handle yields its item only after that.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.item.AgitoItem;
import net.mcreator.jujutsukaisengt.item.BadLuckOrbItem;
import net.mcreator.jujutsukaisengt.item.CompleteManifestationItem;
import net.mcreator.jujutsukaisengt.item.CursedTechniqueItemItem;
import net.mcreator.jujutsukaisengt.item.DeerItemItem;
import net.mcreator.jujutsukaisengt.item.ElephantItemItem;
import net.mcreator.jujutsukaisengt.item.EnergyControlStatsItem;
import net.mcreator.jujutsukaisengt.item.EnergyOrbItem;
import net.mcreator.jujutsukaisengt.item.GreatSerpentItemItem;
import net.mcreator.jujutsukaisengt.item.HandSignItemItem;
import net.mcreator.jujutsukaisengt.item.HealthStatsItem;
import net.mcreator.jujutsukaisengt.item.ImmortalBindingVowItem;
import net.mcreator.jujutsukaisengt.item.JujutsuCraftStatsItem;
import net.mcreator.jujutsukaisengt.item.LeftSignItemItem;
import net.mcreator.jujutsukaisengt.item.NueItemItem;
import net.mcreator.jujutsukaisengt.item.OkkotsuRingItem;
import net.mcreator.jujutsukaisengt.item.OxItemItem;
import net.mcreator.jujutsukaisengt.item.PiercingOxItemItem;
import net.mcreator.jujutsukaisengt.item.PlayerDomainNameItem;
import net.mcreator.jujutsukaisengt.item.RabbitItemItem;
import net.mcreator.jujutsukaisengt.item.RandomCursedTechniqueBookItem;
import net.mcreator.jujutsukaisengt.item.RingItem;
import net.mcreator.jujutsukaisengt.item.RoundDeerItemItem;
import net.mcreator.jujutsukaisengt.item.SecondCursedTechniqueBookItem;
import net.mcreator.jujutsukaisengt.item.SerpentItemItem;
import net.mcreator.jujutsukaisengt.item.StatRefundCoinItem;
import net.mcreator.jujutsukaisengt.item.SwordOkkotsuItem;
import net.mcreator.jujutsukaisengt.item.TeamSelectItem;
import net.mcreator.jujutsukaisengt.item.ToadItemItem;
import net.mcreator.jujutsukaisengt.item.TotalityDogItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModItems {
   /**
    * The namespace string prefixes every path below to form the full id; for example, "energy_orb"
    * becomes jujutsu_kaisen_gt_2:energy_orb, which also keys the item's model, texture and
    * translation lookups. Changing the namespace or a path leaves items saved in existing worlds
    * under the old id unresolvable.
    */
   public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsu_kaisen_gt_2");
   /**
    * Each supplier must return a fresh item instance rather than a shared one, because Forge calls
    * it once during registration and keeps what it returns as the single registered item. Paths
    * must be lowercase and unique within this register, and registering the same path twice
    * throws.
    */
   public static final RegistryObject<Item> COMPLETE_MANIFESTATION = REGISTRY.register("complete_manifestation", () -> {
      return new CompleteManifestationItem();
   });
   /**
    * Until registration has run, calling get() on any of these handles fails. Code that needs an
    * item while classes are still loading must therefore wait until registration has finished.
    */
   public static final RegistryObject<Item> JUJUTSU_CRAFT_STATS = REGISTRY.register("jujutsu_craft_stats", () -> {
      return new JujutsuCraftStatsItem();
   });
   public static final RegistryObject<Item> HAND_SIGN_ITEM = REGISTRY.register("hand_sign_item", () -> {
      return new HandSignItemItem();
   });
   public static final RegistryObject<Item> LEFT_SIGN_ITEM = REGISTRY.register("left_sign_item", () -> {
      return new LeftSignItemItem();
   });
   /**
    * Every item class is constructed here with no arguments, so any properties such as stack size
    * or creative tab come from the item class itself; this file sets none.
    */
   public static final RegistryObject<Item> SECOND_CURSED_TECHNIQUE_BOOK = REGISTRY.register("second_cursed_technique_book", () -> {
      return new SecondCursedTechniqueBookItem();
   });
   public static final RegistryObject<Item> PIERCING_OX_ITEM = REGISTRY.register("piercing_ox_item", () -> {
      return new PiercingOxItemItem();
   });
   public static final RegistryObject<Item> GREAT_SERPENT_ITEM = REGISTRY.register("great_serpent_item", () -> {
      return new GreatSerpentItemItem();
   });
   public static final RegistryObject<Item> ROUND_DEER_ITEM = REGISTRY.register("round_deer_item", () -> {
      return new RoundDeerItemItem();
   });
   public static final RegistryObject<Item> CURSED_TECHNIQUE_ITEM = REGISTRY.register("cursed_technique_item", () -> {
      return new CursedTechniqueItemItem();
   });
   public static final RegistryObject<Item> PLAYER_DOMAIN_NAME = REGISTRY.register("player_domain_name", () -> {
      return new PlayerDomainNameItem();
   });
   public static final RegistryObject<Item> RANDOM_CURSED_TECHNIQUE_BOOK = REGISTRY.register("random_cursed_technique_book", () -> {
      return new RandomCursedTechniqueBookItem();
   });
   public static final RegistryObject<Item> TEAM_SELECT = REGISTRY.register("team_select", () -> {
      return new TeamSelectItem();
   });
   public static final RegistryObject<Item> HEALTH_STATS = REGISTRY.register("health_stats", () -> {
      return new HealthStatsItem();
   });
   public static final RegistryObject<Item> ENERGY_CONTROL_STATS = REGISTRY.register("energy_control_stats", () -> {
      return new EnergyControlStatsItem();
   });
   public static final RegistryObject<Item> NUE_ITEM = REGISTRY.register("nue_item", () -> {
      return new NueItemItem();
   });
   public static final RegistryObject<Item> OX_ITEM = REGISTRY.register("ox_item", () -> {
      return new OxItemItem();
   });
   public static final RegistryObject<Item> DEER_ITEM = REGISTRY.register("deer_item", () -> {
      return new DeerItemItem();
   });
   public static final RegistryObject<Item> TOAD_ITEM = REGISTRY.register("toad_item", () -> {
      return new ToadItemItem();
   });
   public static final RegistryObject<Item> ELEPHANT_ITEM = REGISTRY.register("elephant_item", () -> {
      return new ElephantItemItem();
   });
   public static final RegistryObject<Item> SERPENT_ITEM = REGISTRY.register("serpent_item", () -> {
      return new SerpentItemItem();
   });
   /**
    * The path "agito" has no _item suffix, unlike most entries around it. Worlds store the path,
    * not the field name, so the field can be renamed freely but the path must stay for existing
    * saves.
    */
   public static final RegistryObject<Item> AGITO = REGISTRY.register("agito", () -> {
      return new AgitoItem();
   });
   public static final RegistryObject<Item> TOTALITY_DOG = REGISTRY.register("totality_dog", () -> {
      return new TotalityDogItem();
   });
   public static final RegistryObject<Item> RABBIT_ITEM = REGISTRY.register("rabbit_item", () -> {
      return new RabbitItemItem();
   });
   public static final RegistryObject<Item> OKKOTSU_RING = REGISTRY.register("okkotsu_ring", () -> {
      return new OkkotsuRingItem();
   });
   public static final RegistryObject<Item> SWORD_OKKOTSU = REGISTRY.register("sword_okkotsu", () -> {
      return new SwordOkkotsuItem();
   });
   public static final RegistryObject<Item> BAD_LUCK_ORB = REGISTRY.register("bad_luck_orb", () -> {
      return new BadLuckOrbItem();
   });
   public static final RegistryObject<Item> STAT_REFUND_COIN = REGISTRY.register("stat_refund_coin", () -> {
      return new StatRefundCoinItem();
   });
   public static final RegistryObject<Item> IMMORTAL_BINDING_VOW = REGISTRY.register("immortal_binding_vow", () -> {
      return new ImmortalBindingVowItem();
   });
   public static final RegistryObject<Item> RING = REGISTRY.register("ring", () -> {
      return new RingItem();
   });
   /**
    * The last entry; an item added after it joins the same register and is created with the others
    * during item registration.
    */
   public static final RegistryObject<Item> ENERGY_ORB = REGISTRY.register("energy_orb", () -> {
      return new EnergyOrbItem();
   });
}
