/*
 * Registers the mod's status effects under the jujutsu_kaisen_gt_2 namespace, one entry per effect
 * class, all queued on a single deferred register. Each public field is a handle that other code
 * calls get() on to reach the shared effect object. The effect objects are only built when the
 * register fires during Forge's registry phase. The register has to be attached to the mod event
 * bus before that phase, or none of these entries exist and every get() fails.
 */
package net.mcreator.jujutsukaisengt.init;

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
import net.mcreator.jujutsukaisengt.potion.DarkSoulEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.DomainClashMobEffect;
import net.mcreator.jujutsukaisengt.potion.FugaEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.GetoCursesMobEffect;
import net.mcreator.jujutsukaisengt.potion.GrievousWoundsEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.HighBloodPressureMobEffect;
import net.mcreator.jujutsukaisengt.potion.InhertiedShadowsEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.JackpotMobEffect;
import net.mcreator.jujutsukaisengt.potion.LeftHandEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.NameTextMobEffect;
import net.mcreator.jujutsukaisengt.potion.OkkotsuMobEffect;
import net.mcreator.jujutsukaisengt.potion.OnSpawnMobEffect;
import net.mcreator.jujutsukaisengt.potion.OutputReversalEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.OvertimeMobEffect;
import net.mcreator.jujutsukaisengt.potion.RevealingOneHandMobEffect;
import net.mcreator.jujutsukaisengt.potion.ReversalTechniqueButtonMobEffect;
import net.mcreator.jujutsukaisengt.potion.RightHandEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.RikaCooldownMobEffect;
import net.mcreator.jujutsukaisengt.potion.ShikigamiOnSpawnMobEffect;
import net.mcreator.jujutsukaisengt.potion.SummonerMobEffect;
import net.mcreator.jujutsukaisengt.potion.SureHitMobEffect;
import net.mcreator.jujutsukaisengt.potion.ThirdEyeEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.TotalConcentrationMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields. Reading REGISTRY in order to attach it runs the whole static
 * initializer first, so every entry below is already queued by the time the register reaches the
 * bus.
 */
public class JujutsuKaisenGt2ModMobEffects {
	/**
	 * Must stay above every register call, because static fields initialise top to bottom and an
	 * entry moved above it would see it unset. The namespace string prefixes every id below, so
	 * "jackpot" becomes jujutsu_kaisen_gt_2:jackpot.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsu_kaisen_gt_2");
	/**
	 * The supplier is stored, not run. The new effect object is made once, when the register
	 * fires, and get() then returns that same object to every caller. Calling get() before that
	 * point throws instead of returning null.
	 */
	public static final RegistryObject<MobEffect> JACKPOT = REGISTRY.register("jackpot", () -> new JackpotMobEffect());
	public static final RegistryObject<MobEffect> OUTPUT_REVERSAL_EFFECT = REGISTRY.register("output_reversal_effect", () -> new OutputReversalEffectMobEffect());
	public static final RegistryObject<MobEffect> REVERSAL_TECHNIQUE_BUTTON = REGISTRY.register("reversal_technique_button", () -> new ReversalTechniqueButtonMobEffect());
	public static final RegistryObject<MobEffect> BURNTOUT_BUTTON = REGISTRY.register("burntout_button", () -> new BurntoutButtonMobEffect());
	public static final RegistryObject<MobEffect> RIGHT_HAND_EFFECT = REGISTRY.register("right_hand_effect", () -> new RightHandEffectMobEffect());
	public static final RegistryObject<MobEffect> LEFT_HAND_EFFECT = REGISTRY.register("left_hand_effect", () -> new LeftHandEffectMobEffect());
	public static final RegistryObject<MobEffect> NAME_TEXT = REGISTRY.register("name_text", () -> new NameTextMobEffect());
	public static final RegistryObject<MobEffect> GETO_CURSES = REGISTRY.register("geto_curses", () -> new GetoCursesMobEffect());
	public static final RegistryObject<MobEffect> THIRD_EYE_EFFECT = REGISTRY.register("third_eye_effect", () -> new ThirdEyeEffectMobEffect());
	public static final RegistryObject<MobEffect> GRIEVOUS_WOUNDS_EFFECT = REGISTRY.register("grievous_wounds_effect", () -> new GrievousWoundsEffectMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING_EFFECT = REGISTRY.register("bleeding_effect", () -> new BleedingEffectMobEffect());
	/**
	 * Ids must be unique within this register, and reusing a name such as cooldown_4 makes
	 * register throw while the class is being initialised. Data and commands name the effect by
	 * the string, not by the field name. Renaming the string therefore changes the effect's
	 * identity, while renaming the field only affects Java callers.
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
	/**
	 * The cooldown entries are split around SUMMONER, with cooldown_3 down to cooldown_0 queued
	 * after cooldown_19. Lookups through a field or by id go by name, so this order has no bearing
	 * on which effect a caller gets.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_3 = REGISTRY.register("cooldown_3", () -> new Cooldown3MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_2 = REGISTRY.register("cooldown_2", () -> new Cooldown2MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_1 = REGISTRY.register("cooldown_1", () -> new Cooldown1MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_0 = REGISTRY.register("cooldown_0", () -> new Cooldown0MobEffect());
	public static final RegistryObject<MobEffect> ON_SPAWN = REGISTRY.register("on_spawn", () -> new OnSpawnMobEffect());
	public static final RegistryObject<MobEffect> REVEALING_ONE_HAND = REGISTRY.register("revealing_one_hand", () -> new RevealingOneHandMobEffect());
	public static final RegistryObject<MobEffect> OVERTIME = REGISTRY.register("overtime", () -> new OvertimeMobEffect());
	public static final RegistryObject<MobEffect> TOTAL_CONCENTRATION = REGISTRY.register("total_concentration", () -> new TotalConcentrationMobEffect());
	public static final RegistryObject<MobEffect> RIKA_COOLDOWN = REGISTRY.register("rika_cooldown", () -> new RikaCooldownMobEffect());
	/**
	 * The id keeps the spelling inhertied_shadows_effect, and anything that names this effect by
	 * id must use that exact string.
	 */
	public static final RegistryObject<MobEffect> INHERTIED_SHADOWS_EFFECT = REGISTRY.register("inhertied_shadows_effect", () -> new InhertiedShadowsEffectMobEffect());
	public static final RegistryObject<MobEffect> OKKOTSU = REGISTRY.register("okkotsu", () -> new OkkotsuMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_CLASH = REGISTRY.register("domain_clash", () -> new DomainClashMobEffect());
	public static final RegistryObject<MobEffect> SHIKIGAMI_ON_SPAWN = REGISTRY.register("shikigami_on_spawn", () -> new ShikigamiOnSpawnMobEffect());
	public static final RegistryObject<MobEffect> FUGA_EFFECT = REGISTRY.register("fuga_effect", () -> new FugaEffectMobEffect());
	public static final RegistryObject<MobEffect> DARK_SOUL_EFFECT = REGISTRY.register("dark_soul_effect", () -> new DarkSoulEffectMobEffect());
	public static final RegistryObject<MobEffect> SURE_HIT = REGISTRY.register("sure_hit", () -> new SureHitMobEffect());
	/**
	 * Every field is typed as plain MobEffect, so a caller that needs a member specific to, say,
	 * CopyMobEffect has to cast the result of get().
	 */
	public static final RegistryObject<MobEffect> COPY = REGISTRY.register("copy", () -> new CopyMobEffect());
	public static final RegistryObject<MobEffect> HIGH_BLOOD_PRESSURE = REGISTRY.register("high_blood_pressure", () -> new HighBloodPressureMobEffect());
	public static final RegistryObject<MobEffect> CAN_TELEPORT = REGISTRY.register("can_teleport", () -> new CanTeleportMobEffect());
	/**
	 * A new effect goes in as another field like this one. Nothing else in this class needs to
	 * change, because the register collects every call made during class initialisation.
	 */
	public static final RegistryObject<MobEffect> CAN_TSUNAMI = REGISTRY.register("can_tsunami", () -> new CanTsunamiMobEffect());
}
