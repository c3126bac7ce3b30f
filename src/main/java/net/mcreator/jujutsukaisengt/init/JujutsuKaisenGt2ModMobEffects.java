/*
 * Declares the mod's custom status effects and hands them to Forge through one deferred register.
 * Each static field pairs a lowercase path with a constructor reference. The register records each
 * pair when this class is initialized. Forge calls the constructors later, during mob effect
 * registration, once the register has been attached to the mod event bus. Other code reads an
 * effect through its field's get(), which yields an instance only after that registration pass has
 * run.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.potion.ArmorShredMobEffect;
import net.mcreator.jujutsukaisengt.potion.AuthenticCursedTechniqueMobEffect;
import net.mcreator.jujutsukaisengt.potion.BindingVowCooldownMobEffect;
import net.mcreator.jujutsukaisengt.potion.BleedingEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.BurntoutButtonMobEffect;
import net.mcreator.jujutsukaisengt.potion.CanTeleportMobEffect;
import net.mcreator.jujutsukaisengt.potion.CanTsunamiMobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown0MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown10MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown11MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown12MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown13MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown14MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown15MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown16MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown17MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown18MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown19MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown1MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown2MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown3MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown4MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown5MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown6MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown7MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown8MobEffect;
import net.mcreator.jujutsukaisengt.potion.Cooldown9MobEffect;
import net.mcreator.jujutsukaisengt.potion.CopyMobEffect;
import net.mcreator.jujutsukaisengt.potion.CursedTechnique2MobEffect;
import net.mcreator.jujutsukaisengt.potion.CursedTechniqueMobEffect;
import net.mcreator.jujutsukaisengt.potion.DarkSoulEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.DomainClashMobEffect;
import net.mcreator.jujutsukaisengt.potion.EclipseMobEffect;
import net.mcreator.jujutsukaisengt.potion.FugaEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.GetoCursesMobEffect;
import net.mcreator.jujutsukaisengt.potion.GreatSerpentTotalityMobEffect;
import net.mcreator.jujutsukaisengt.potion.GrievousWoundsEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.GuardMagicMobEffect;
import net.mcreator.jujutsukaisengt.potion.HighBloodPressureMobEffect;
import net.mcreator.jujutsukaisengt.potion.IgnoreInfinityMobEffect;
import net.mcreator.jujutsukaisengt.potion.InhertiedShadowsEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.IsHurtMobEffect;
import net.mcreator.jujutsukaisengt.potion.IsSelectingMobEffect;
import net.mcreator.jujutsukaisengt.potion.IshigoriBerserkerMobEffect;
import net.mcreator.jujutsukaisengt.potion.JackpotMobEffect;
import net.mcreator.jujutsukaisengt.potion.LEclipseMobEffect;
import net.mcreator.jujutsukaisengt.potion.LeftHandEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.MagicShredMobEffect;
import net.mcreator.jujutsukaisengt.potion.MakoraEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.NameTextMobEffect;
import net.mcreator.jujutsukaisengt.potion.OkkotsuMobEffect;
import net.mcreator.jujutsukaisengt.potion.OnSpawnMobEffect;
import net.mcreator.jujutsukaisengt.potion.OutputReversalEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.OvertimeMobEffect;
import net.mcreator.jujutsukaisengt.potion.PhysicalDamageMobEffect;
import net.mcreator.jujutsukaisengt.potion.PiercingBloodCooldownMobEffect;
import net.mcreator.jujutsukaisengt.potion.PiercingOxTotalityMobEffect;
import net.mcreator.jujutsukaisengt.potion.RevealingOneHandMobEffect;
import net.mcreator.jujutsukaisengt.potion.ReversalTechniqueButtonMobEffect;
import net.mcreator.jujutsukaisengt.potion.RightHandEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika1MobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika2MobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika3MobEffect;
import net.mcreator.jujutsukaisengt.potion.RikaCooldownMobEffect;
import net.mcreator.jujutsukaisengt.potion.RikaStorageEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.RoundDeerTotalityMobEffect;
import net.mcreator.jujutsukaisengt.potion.ShikigamiOnSpawnMobEffect;
import net.mcreator.jujutsukaisengt.potion.SummonDamageMobEffect;
import net.mcreator.jujutsukaisengt.potion.SummonerMobEffect;
import net.mcreator.jujutsukaisengt.potion.SureHitMobEffect;
import net.mcreator.jujutsukaisengt.potion.TechniqueDamageMobEffect;
import net.mcreator.jujutsukaisengt.potion.ThirdEyeEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.TotalConcentrationMobEffect;
import net.mcreator.jujutsukaisengt.potion.TrueDamageMobEffect;
import net.mcreator.jujutsukaisengt.potion.WingKingCooldownMobEffect;
import net.mcreator.jujutsukaisengt.potion.WingKingEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state: every member is a static final handle, so the class serves as a
 * namespace that other code reaches as JujutsuKaisenGt2ModMobEffects.FIELD. Loading the class runs
 * all the register calls below from top to bottom, in declaration order.
 */
public class JujutsuKaisenGt2ModMobEffects {
	/**
	 * The namespace "jujutsu_kaisen_gt_2" prefixes every path registered here, so the first
	 * entry's id becomes jujutsu_kaisen_gt_2:rika_1. This field must stay above all the others.
	 * Static initializers run in textual order, so if it came later, each register call below
	 * would see null and class loading would fail with an exception.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsu_kaisen_gt_2");
	/**
	 * register stores the name and the supplier without building anything yet. Forge invokes
	 * Rika1MobEffect::new during the registry event, and the returned RegistryObject then resolves
	 * to that instance. Calling RIKA_1.get() before that point throws rather than returning null.
	 * Lookups therefore belong in code that runs after registration, such as tick or event
	 * handlers, not in static initializers of other classes.
	 */
	public static final RegistryObject<MobEffect> RIKA_1 = REGISTRY.register("rika_1", Rika1MobEffect::new);
	public static final RegistryObject<MobEffect> RIKA_2 = REGISTRY.register("rika_2", Rika2MobEffect::new);
	public static final RegistryObject<MobEffect> RIKA_3 = REGISTRY.register("rika_3", Rika3MobEffect::new);
	/**
	 * The path string, not the field name, identifies the effect in the game. Renaming the JACKPOT
	 * field is a code-only change. Changing "jackpot" changes the effect's resource location, so
	 * commands and data files that used the old id no longer find it.
	 */
	public static final RegistryObject<MobEffect> JACKPOT = REGISTRY.register("jackpot", JackpotMobEffect::new);
	public static final RegistryObject<MobEffect> RIKA_STORAGE_EFFECT = REGISTRY.register("rika_storage_effect", RikaStorageEffectMobEffect::new);
	public static final RegistryObject<MobEffect> OUTPUT_REVERSAL_EFFECT = REGISTRY.register("output_reversal_effect", OutputReversalEffectMobEffect::new);
	public static final RegistryObject<MobEffect> REVERSAL_TECHNIQUE_BUTTON = REGISTRY.register("reversal_technique_button", ReversalTechniqueButtonMobEffect::new);
	public static final RegistryObject<MobEffect> BURNTOUT_BUTTON = REGISTRY.register("burntout_button", BurntoutButtonMobEffect::new);
	public static final RegistryObject<MobEffect> RIGHT_HAND_EFFECT = REGISTRY.register("right_hand_effect", RightHandEffectMobEffect::new);
	public static final RegistryObject<MobEffect> LEFT_HAND_EFFECT = REGISTRY.register("left_hand_effect", LeftHandEffectMobEffect::new);
	/**
	 * Each supplier runs once for its own entry, so every path here gets its own MobEffect object,
	 * built from the class named in its constructor reference.
	 */
	public static final RegistryObject<MobEffect> NAME_TEXT = REGISTRY.register("name_text", NameTextMobEffect::new);
	public static final RegistryObject<MobEffect> GETO_CURSES = REGISTRY.register("geto_curses", GetoCursesMobEffect::new);
	public static final RegistryObject<MobEffect> THIRD_EYE_EFFECT = REGISTRY.register("third_eye_effect", ThirdEyeEffectMobEffect::new);
	public static final RegistryObject<MobEffect> GRIEVOUS_WOUNDS_EFFECT = REGISTRY.register("grievous_wounds_effect", GrievousWoundsEffectMobEffect::new);
	public static final RegistryObject<MobEffect> BLEEDING_EFFECT = REGISTRY.register("bleeding_effect", BleedingEffectMobEffect::new);
	/**
	 * The cooldown entries run from cooldown_0 to cooldown_19, twenty in all, and each is backed
	 * by its own class rather than one shared type. Their paths differ only in the trailing
	 * number. A typo there silently targets a different cooldown id instead of failing.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_4 = REGISTRY.register("cooldown_4", Cooldown4MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_5 = REGISTRY.register("cooldown_5", Cooldown5MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_6 = REGISTRY.register("cooldown_6", Cooldown6MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_7 = REGISTRY.register("cooldown_7", Cooldown7MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_8 = REGISTRY.register("cooldown_8", Cooldown8MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_9 = REGISTRY.register("cooldown_9", Cooldown9MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_10 = REGISTRY.register("cooldown_10", Cooldown10MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_11 = REGISTRY.register("cooldown_11", Cooldown11MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_12 = REGISTRY.register("cooldown_12", Cooldown12MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_13 = REGISTRY.register("cooldown_13", Cooldown13MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_14 = REGISTRY.register("cooldown_14", Cooldown14MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_15 = REGISTRY.register("cooldown_15", Cooldown15MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_16 = REGISTRY.register("cooldown_16", Cooldown16MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_17 = REGISTRY.register("cooldown_17", Cooldown17MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_18 = REGISTRY.register("cooldown_18", Cooldown18MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_19 = REGISTRY.register("cooldown_19", Cooldown19MobEffect::new);
	/**
	 * The lower-numbered cooldowns are declared after the higher ones. Each field still resolves
	 * to the effect registered under its own path, wherever it sits in the list. Moving these
	 * lines changes only the sequence in which register records the entries.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_3 = REGISTRY.register("cooldown_3", Cooldown3MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_2 = REGISTRY.register("cooldown_2", Cooldown2MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_1 = REGISTRY.register("cooldown_1", Cooldown1MobEffect::new);
	public static final RegistryObject<MobEffect> COOLDOWN_0 = REGISTRY.register("cooldown_0", Cooldown0MobEffect::new);
	/**
	 * Duplicate paths are rejected: DeferredRegister throws when a name is registered twice.
	 * Because that happens inside this class's static initializer, the whole class would fail to
	 * load. Any new entry needs a path that is not used anywhere else in this list.
	 */
	public static final RegistryObject<MobEffect> SUMMONER = REGISTRY.register("summoner", SummonerMobEffect::new);
	public static final RegistryObject<MobEffect> ON_SPAWN = REGISTRY.register("on_spawn", OnSpawnMobEffect::new);
	public static final RegistryObject<MobEffect> REVEALING_ONE_HAND = REGISTRY.register("revealing_one_hand", RevealingOneHandMobEffect::new);
	public static final RegistryObject<MobEffect> OVERTIME = REGISTRY.register("overtime", OvertimeMobEffect::new);
	public static final RegistryObject<MobEffect> COPY = REGISTRY.register("copy", CopyMobEffect::new);
	public static final RegistryObject<MobEffect> MAKORA_EFFECT = REGISTRY.register("makora_effect", MakoraEffectMobEffect::new);
	public static final RegistryObject<MobEffect> TOTAL_CONCENTRATION = REGISTRY.register("total_concentration", TotalConcentrationMobEffect::new);
	public static final RegistryObject<MobEffect> RIKA_COOLDOWN = REGISTRY.register("rika_cooldown", RikaCooldownMobEffect::new);
	/**
	 * The path here is spelled exactly like the field and the class it constructs. A lookup by id
	 * must use this same spelling, or it finds nothing.
	 */
	public static final RegistryObject<MobEffect> INHERTIED_SHADOWS_EFFECT = REGISTRY.register("inhertied_shadows_effect", InhertiedShadowsEffectMobEffect::new);
	public static final RegistryObject<MobEffect> OKKOTSU = REGISTRY.register("okkotsu", OkkotsuMobEffect::new);
	public static final RegistryObject<MobEffect> DOMAIN_CLASH = REGISTRY.register("domain_clash", DomainClashMobEffect::new);
	public static final RegistryObject<MobEffect> SHIKIGAMI_ON_SPAWN = REGISTRY.register("shikigami_on_spawn", ShikigamiOnSpawnMobEffect::new);
	public static final RegistryObject<MobEffect> FUGA_EFFECT = REGISTRY.register("fuga_effect", FugaEffectMobEffect::new);
	public static final RegistryObject<MobEffect> DARK_SOUL_EFFECT = REGISTRY.register("dark_soul_effect", DarkSoulEffectMobEffect::new);
	public static final RegistryObject<MobEffect> SURE_HIT = REGISTRY.register("sure_hit", SureHitMobEffect::new);
	public static final RegistryObject<MobEffect> HIGH_BLOOD_PRESSURE = REGISTRY.register("high_blood_pressure", HighBloodPressureMobEffect::new);
	public static final RegistryObject<MobEffect> CAN_TELEPORT = REGISTRY.register("can_teleport", CanTeleportMobEffect::new);
	public static final RegistryObject<MobEffect> CAN_TSUNAMI = REGISTRY.register("can_tsunami", CanTsunamiMobEffect::new);
	/**
	 * PHYSICAL_DAMAGE, TECHNIQUE_DAMAGE, SUMMON_DAMAGE and the later TRUE_DAMAGE are separate ids.
	 * A hasEffect check for one of them matches only that id, so carrying one never implies
	 * carrying another.
	 */
	public static final RegistryObject<MobEffect> PHYSICAL_DAMAGE = REGISTRY.register("physical_damage", PhysicalDamageMobEffect::new);
	public static final RegistryObject<MobEffect> TECHNIQUE_DAMAGE = REGISTRY.register("technique_damage", TechniqueDamageMobEffect::new);
	public static final RegistryObject<MobEffect> SUMMON_DAMAGE = REGISTRY.register("summon_damage", SummonDamageMobEffect::new);
	public static final RegistryObject<MobEffect> IGNORE_INFINITY = REGISTRY.register("ignore_infinity", IgnoreInfinityMobEffect::new);
	public static final RegistryObject<MobEffect> BINDING_VOW_COOLDOWN = REGISTRY.register("binding_vow_cooldown", BindingVowCooldownMobEffect::new);
	public static final RegistryObject<MobEffect> PIERCING_OX_TOTALITY = REGISTRY.register("piercing_ox_totality", PiercingOxTotalityMobEffect::new);
	public static final RegistryObject<MobEffect> GREAT_SERPENT_TOTALITY = REGISTRY.register("great_serpent_totality", GreatSerpentTotalityMobEffect::new);
	public static final RegistryObject<MobEffect> ROUND_DEER_TOTALITY = REGISTRY.register("round_deer_totality", RoundDeerTotalityMobEffect::new);
	public static final RegistryObject<MobEffect> TRUE_DAMAGE = REGISTRY.register("true_damage", TrueDamageMobEffect::new);
	/**
	 * Every field name is its path in upper case with the underscores kept, for example l_eclipse
	 * becomes L_ECLIPSE. Following the same conversion for a new entry keeps fields and ids easy
	 * to match when searching.
	 */
	public static final RegistryObject<MobEffect> L_ECLIPSE = REGISTRY.register("l_eclipse", LEclipseMobEffect::new);
	public static final RegistryObject<MobEffect> ECLIPSE = REGISTRY.register("eclipse", EclipseMobEffect::new);
	public static final RegistryObject<MobEffect> ARMOR_SHRED = REGISTRY.register("armor_shred", ArmorShredMobEffect::new);
	public static final RegistryObject<MobEffect> MAGIC_SHRED = REGISTRY.register("magic_shred", MagicShredMobEffect::new);
	/**
	 * IS_HURT and IS_SELECTING are registered exactly like the other entries. Whatever meaning
	 * they carry comes from the classes they construct and from the code that applies or checks
	 * them, not from anything in this register.
	 */
	public static final RegistryObject<MobEffect> IS_HURT = REGISTRY.register("is_hurt", IsHurtMobEffect::new);
	public static final RegistryObject<MobEffect> IS_SELECTING = REGISTRY.register("is_selecting", IsSelectingMobEffect::new);
	/**
	 * CURSED_TECHNIQUE, CURSED_TECHNIQUE_2 and AUTHENTIC_CURSED_TECHNIQUE are three distinct ids,
	 * each built from its own class. Code that tests for one of them with hasEffect does not see
	 * the other two.
	 */
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = REGISTRY.register("cursed_technique", CursedTechniqueMobEffect::new);
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE_2 = REGISTRY.register("cursed_technique_2", CursedTechnique2MobEffect::new);
	public static final RegistryObject<MobEffect> AUTHENTIC_CURSED_TECHNIQUE = REGISTRY.register("authentic_cursed_technique", AuthenticCursedTechniqueMobEffect::new);
	public static final RegistryObject<MobEffect> GUARD_MAGIC = REGISTRY.register("guard_magic", GuardMagicMobEffect::new);
	public static final RegistryObject<MobEffect> ISHIGORI_BERSERKER = REGISTRY.register("ishigori_berserker", IshigoriBerserkerMobEffect::new);
	/**
	 * PIERCING_BLOOD_COOLDOWN and WING_KING_COOLDOWN sit outside the numbered cooldown_N series,
	 * under paths of their own. Code that loops over or compares numbered cooldowns does not reach
	 * them unless it names these fields directly.
	 */
	public static final RegistryObject<MobEffect> PIERCING_BLOOD_COOLDOWN = REGISTRY.register("piercing_blood_cooldown", PiercingBloodCooldownMobEffect::new);
	public static final RegistryObject<MobEffect> WING_KING_COOLDOWN = REGISTRY.register("wing_king_cooldown", WingKingCooldownMobEffect::new);
	/**
	 * To add an effect, supply a class with a no-argument constructor, since the supplier is a
	 * constructor reference called with no arguments. Give it a path made only of lowercase
	 * letters, digits, underscores, dots, hyphens and slashes, which ResourceLocation requires. A
	 * path with other characters makes register throw while this class initializes.
	 */
	public static final RegistryObject<MobEffect> WING_KING_EFFECT = REGISTRY.register("wing_king_effect", WingKingEffectMobEffect::new);
}
