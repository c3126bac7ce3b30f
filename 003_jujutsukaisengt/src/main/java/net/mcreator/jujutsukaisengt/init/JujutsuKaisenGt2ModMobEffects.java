/*
 * Declares the mod's custom status effects as deferred registry entries under the
 * jujutsu_kaisen_gt_2 namespace. Each field pairs a fixed lowercase id with a supplier that builds
 * one effect object from the potion package, and nothing is built while the class loads. The
 * shared REGISTRY must be attached to the mod event bus before registration runs. After that,
 * other code reads the built effects through the static handles. Declaration order sets the order
 * in which the suppliers are queued and later run.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.potion.ArmorShredMobEffect;
import net.mcreator.jujutsukaisengt.potion.BindingVowCooldownMobEffect;
import net.mcreator.jujutsukaisengt.potion.BleedingEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.BurntoutButtonMobEffect;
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
import net.mcreator.jujutsukaisengt.potion.EclipseMobEffect;
import net.mcreator.jujutsukaisengt.potion.GetoCursesMobEffect;
import net.mcreator.jujutsukaisengt.potion.GreatSerpentTotalityMobEffect;
import net.mcreator.jujutsukaisengt.potion.GrievousWoundsEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.IsHurtMobEffect;
import net.mcreator.jujutsukaisengt.potion.IsSelectingMobEffect;
import net.mcreator.jujutsukaisengt.potion.JackpotMobEffect;
import net.mcreator.jujutsukaisengt.potion.LEclipseMobEffect;
import net.mcreator.jujutsukaisengt.potion.LeftHandEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.MagicShredMobEffect;
import net.mcreator.jujutsukaisengt.potion.NameTextMobEffect;
import net.mcreator.jujutsukaisengt.potion.OutputReversalEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.PiercingOxTotalityMobEffect;
import net.mcreator.jujutsukaisengt.potion.ReversalTechniqueButtonMobEffect;
import net.mcreator.jujutsukaisengt.potion.RightHandEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika1MobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika2MobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika3MobEffect;
import net.mcreator.jujutsukaisengt.potion.RikaStorageEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.RoundDeerTotalityMobEffect;
import net.mcreator.jujutsukaisengt.potion.SummonerMobEffect;
import net.mcreator.jujutsukaisengt.potion.ThirdEyeEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.TrueDamageMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and every field is set when the class is first touched, so the first
 * access to any one handle also queues every entry in the class.
 */
public class JujutsuKaisenGt2ModMobEffects {
	/**
	 * Created for the Forge mob-effect registry with the namespace string shared by every id
	 * below, so each full id is the namespace, a colon and the short name, e.g.
	 * jujutsu_kaisen_gt_2:rika_1. A DeferredRegister accepts entries only until the registry event
	 * has fired; a later register call throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsu_kaisen_gt_2");
	/**
	 * Each register call stores the lambda and returns a handle at once. The lambda runs later, a
	 * single time, during the registry event, and that instance is what get() returns to every
	 * caller afterwards. Calling get() before then throws because the value is not yet present.
	 */
	public static final RegistryObject<MobEffect> RIKA_1 = REGISTRY.register("rika_1", () -> new Rika1MobEffect());
	public static final RegistryObject<MobEffect> RIKA_2 = REGISTRY.register("rika_2", () -> new Rika2MobEffect());
	public static final RegistryObject<MobEffect> RIKA_3 = REGISTRY.register("rika_3", () -> new Rika3MobEffect());
	public static final RegistryObject<MobEffect> JACKPOT = REGISTRY.register("jackpot", () -> new JackpotMobEffect());
	public static final RegistryObject<MobEffect> RIKA_STORAGE_EFFECT = REGISTRY.register("rika_storage_effect", () -> new RikaStorageEffectMobEffect());
	public static final RegistryObject<MobEffect> OUTPUT_REVERSAL_EFFECT = REGISTRY.register("output_reversal_effect", () -> new OutputReversalEffectMobEffect());
	/**
	 * Short names must be unique within this register. Registering the same name twice throws at
	 * the second call, which happens during static initialisation and so fails the whole class.
	 */
	public static final RegistryObject<MobEffect> REVERSAL_TECHNIQUE_BUTTON = REGISTRY.register("reversal_technique_button", () -> new ReversalTechniqueButtonMobEffect());
	public static final RegistryObject<MobEffect> BURNTOUT_BUTTON = REGISTRY.register("burntout_button", () -> new BurntoutButtonMobEffect());
	public static final RegistryObject<MobEffect> RIGHT_HAND_EFFECT = REGISTRY.register("right_hand_effect", () -> new RightHandEffectMobEffect());
	public static final RegistryObject<MobEffect> LEFT_HAND_EFFECT = REGISTRY.register("left_hand_effect", () -> new LeftHandEffectMobEffect());
	/**
	 * The string, not the field name, is the effect's registry id. Renaming the field only affects
	 * Java references. Changing the string changes the id that anything naming the effect by id,
	 * such as the /effect command, uses to find it.
	 */
	public static final RegistryObject<MobEffect> BINDING_VOW_COOLDOWN = REGISTRY.register("binding_vow_cooldown", () -> new BindingVowCooldownMobEffect());
	public static final RegistryObject<MobEffect> NAME_TEXT = REGISTRY.register("name_text", () -> new NameTextMobEffect());
	public static final RegistryObject<MobEffect> GETO_CURSES = REGISTRY.register("geto_curses", () -> new GetoCursesMobEffect());
	public static final RegistryObject<MobEffect> PIERCING_OX_TOTALITY = REGISTRY.register("piercing_ox_totality", () -> new PiercingOxTotalityMobEffect());
	public static final RegistryObject<MobEffect> GREAT_SERPENT_TOTALITY = REGISTRY.register("great_serpent_totality", () -> new GreatSerpentTotalityMobEffect());
	public static final RegistryObject<MobEffect> ROUND_DEER_TOTALITY = REGISTRY.register("round_deer_totality", () -> new RoundDeerTotalityMobEffect());
	public static final RegistryObject<MobEffect> THIRD_EYE_EFFECT = REGISTRY.register("third_eye_effect", () -> new ThirdEyeEffectMobEffect());
	public static final RegistryObject<MobEffect> GRIEVOUS_WOUNDS_EFFECT = REGISTRY.register("grievous_wounds_effect", () -> new GrievousWoundsEffectMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING_EFFECT = REGISTRY.register("bleeding_effect", () -> new BleedingEffectMobEffect());
	public static final RegistryObject<MobEffect> TRUE_DAMAGE = REGISTRY.register("true_damage", () -> new TrueDamageMobEffect());
	public static final RegistryObject<MobEffect> L_ECLIPSE = REGISTRY.register("l_eclipse", () -> new LEclipseMobEffect());
	public static final RegistryObject<MobEffect> ECLIPSE = REGISTRY.register("eclipse", () -> new EclipseMobEffect());
	public static final RegistryObject<MobEffect> ARMOR_SHRED = REGISTRY.register("armor_shred", () -> new ArmorShredMobEffect());
	/**
	 * The numbered cooldown effects are declared out of numeric order: 4 through 19 here, then 3
	 * down to 0 further below. Each number has its own effect class and id, so the twenty ids
	 * cooldown_0 to cooldown_19 are all distinct.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_4 = REGISTRY.register("cooldown_4", () -> new Cooldown4MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_5 = REGISTRY.register("cooldown_5", () -> new Cooldown5MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_6 = REGISTRY.register("cooldown_6", () -> new Cooldown6MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_7 = REGISTRY.register("cooldown_7", () -> new Cooldown7MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_8 = REGISTRY.register("cooldown_8", () -> new Cooldown8MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_9 = REGISTRY.register("cooldown_9", () -> new Cooldown9MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_10 = REGISTRY.register("cooldown_10", () -> new Cooldown10MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_11 = REGISTRY.register("cooldown_11", () -> new Cooldown11MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_12 = REGISTRY.register("cooldown_12", () -> new Cooldown12MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_13 = REGISTRY.register("cooldown_13", () -> new Cooldown13MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_14 = REGISTRY.register("cooldown_14", () -> new Cooldown14MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_15 = REGISTRY.register("cooldown_15", () -> new Cooldown15MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_16 = REGISTRY.register("cooldown_16", () -> new Cooldown16MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_17 = REGISTRY.register("cooldown_17", () -> new Cooldown17MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_18 = REGISTRY.register("cooldown_18", () -> new Cooldown18MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_19 = REGISTRY.register("cooldown_19", () -> new Cooldown19MobEffect());
	public static final RegistryObject<MobEffect> SUMMONER = REGISTRY.register("summoner", () -> new SummonerMobEffect());
	public static final RegistryObject<MobEffect> MAGIC_SHRED = REGISTRY.register("magic_shred", () -> new MagicShredMobEffect());
	public static final RegistryObject<MobEffect> IS_HURT = REGISTRY.register("is_hurt", () -> new IsHurtMobEffect());
	/**
	 * These lower-numbered cooldowns sit after is_hurt. That placement only moves when their
	 * suppliers are queued and run; it changes no id and no handle.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_3 = REGISTRY.register("cooldown_3", () -> new Cooldown3MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_2 = REGISTRY.register("cooldown_2", () -> new Cooldown2MobEffect());
	/**
	 * Ids must be valid resource-location paths: lowercase letters, digits and underscores, as
	 * used throughout. An uppercase or otherwise invalid character makes creating the id fail.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_1 = REGISTRY.register("cooldown_1", () -> new Cooldown1MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_0 = REGISTRY.register("cooldown_0", () -> new Cooldown0MobEffect());
	/**
	 * To add an effect, declare another field like this one with an unused short name and its own
	 * supplier. It must be declared in this class so it is queued before the register is attached
	 * to the bus.
	 */
	public static final RegistryObject<MobEffect> IS_SELECTING = REGISTRY.register("is_selecting", () -> new IsSelectingMobEffect());
}
