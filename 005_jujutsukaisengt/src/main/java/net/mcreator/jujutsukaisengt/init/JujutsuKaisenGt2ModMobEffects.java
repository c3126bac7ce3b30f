/*
 * Registers the mod's eight mob effects through a Forge deferred register in the
 * jujutsu_kaisen_gt_2 namespace, so each id becomes, e.g., jujutsu_kaisen_gt_2:rika_1. Each
 * supplier builds its effect only when Forge fires the registry event after REGISTRY is attached
 * to the mod event bus; calling get on a RegistryObject before that fails.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.potion.BurntoutButtonMobEffect;
import net.mcreator.jujutsukaisengt.potion.JackpotMobEffect;
import net.mcreator.jujutsukaisengt.potion.OutputReversalEffectMobEffect;
import net.mcreator.jujutsukaisengt.potion.ReversalTechniqueButtonMobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika1MobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika2MobEffect;
import net.mcreator.jujutsukaisengt.potion.Rika3MobEffect;
import net.mcreator.jujutsukaisengt.potion.RikaStorageEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsu_kaisen_gt_2");
	/**
	 * Each supplier returns a new instance; Forge calls it once, and the RegistryObject then
	 * resolves to that stored effect.
	 */
	public static final RegistryObject<MobEffect> RIKA_1 = REGISTRY.register("rika_1", () -> new Rika1MobEffect());
	public static final RegistryObject<MobEffect> RIKA_2 = REGISTRY.register("rika_2", () -> new Rika2MobEffect());
	public static final RegistryObject<MobEffect> RIKA_3 = REGISTRY.register("rika_3", () -> new Rika3MobEffect());
	public static final RegistryObject<MobEffect> JACKPOT = REGISTRY.register("jackpot", () -> new JackpotMobEffect());
	public static final RegistryObject<MobEffect> RIKA_STORAGE_EFFECT = REGISTRY.register("rika_storage_effect", () -> new RikaStorageEffectMobEffect());
	public static final RegistryObject<MobEffect> OUTPUT_REVERSAL_EFFECT = REGISTRY.register("output_reversal_effect", () -> new OutputReversalEffectMobEffect());
	public static final RegistryObject<MobEffect> REVERSAL_TECHNIQUE_BUTTON = REGISTRY.register("reversal_technique_button", () -> new ReversalTechniqueButtonMobEffect());
	/**
	 * Ids must stay lowercase with underscores, as resource locations require, and must be unique
	 * within this register.
	 */
	public static final RegistryObject<MobEffect> BURNTOUT_BUTTON = REGISTRY.register("burntout_button", () -> new BurntoutButtonMobEffect());
}
