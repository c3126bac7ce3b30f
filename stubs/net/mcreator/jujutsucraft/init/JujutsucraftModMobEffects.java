// Stand-in for the base mod's JujutsucraftModMobEffects: its mob effects under "jujutsucraft", as markers
// whose presence, amplifier and duration the add-on reads (their own base-mod behaviour is not modelled).
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
	public static final RegistryObject<MobEffect> COOLDOWN_TIME = REGISTRY.register("cooldown_time", Marker::new);
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_COMBAT = REGISTRY.register("cooldown_time_combat", Marker::new);
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = REGISTRY.register("cursed_technique", Marker::new);
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION = REGISTRY.register("domain_expansion", Marker::new);
	public static final RegistryObject<MobEffect> REVERSE_CURSED_TECHNIQUE = REGISTRY.register("reverse_cursed_technique", Marker::new);
	public static final RegistryObject<MobEffect> FATIGUE = REGISTRY.register("fatigue", Marker::new);
	public static final RegistryObject<MobEffect> UNSTABLE = REGISTRY.register("unstable", Marker::new);
	public static final RegistryObject<MobEffect> SIX_EYES = REGISTRY.register("six_eyes", Marker::new);
	public static final RegistryObject<MobEffect> BRAIN_DAMAGE = REGISTRY.register("brain_damage", Marker::new);
	public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = REGISTRY.register("simple_domain", Marker::new);
	public static final RegistryObject<MobEffect> ZONE = REGISTRY.register("zone", Marker::new);
	public static final RegistryObject<MobEffect> STAR_RAGE = REGISTRY.register("star_rage", Marker::new);
	public static final RegistryObject<MobEffect> NEUTRALIZATION = REGISTRY.register("neutralization", Marker::new);
	public static final RegistryObject<MobEffect> INFINITY_EFFECT = REGISTRY.register("infinity_effect", Marker::new);
	public static final RegistryObject<MobEffect> DOMAIN_AMPLIFICATION = REGISTRY.register("domain_amplification", Marker::new);
	public static final RegistryObject<MobEffect> DEATH_PAINTING_BLOOD = REGISTRY.register("death_painting_blood", Marker::new);
	public static final RegistryObject<MobEffect> SUKUNA_EFFECT = REGISTRY.register("sukuna_effect", Marker::new);
	public static final RegistryObject<MobEffect> DOUBLE_JUMP_EFFECT = REGISTRY.register("double_jump_effect", Marker::new);
	public static final RegistryObject<MobEffect> FALLING_BLOSSOM_EMOTION = REGISTRY.register("falling_blossom_emotion", Marker::new);
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_SIMPLE_DOMAIN = REGISTRY.register("cooldown_time_simple_domain", Marker::new);
	public static final RegistryObject<MobEffect> GUARD = REGISTRY.register("guard", Marker::new);
	public static final RegistryObject<MobEffect> COMEDIAN = REGISTRY.register("comedian", Marker::new);
	public static final RegistryObject<MobEffect> DEEP_CONCENTRATION = REGISTRY.register("deep_concentration", Marker::new);
	public static final RegistryObject<MobEffect> HIGH_SPEED = REGISTRY.register("high_speed", Marker::new);
	public static final RegistryObject<MobEffect> PHYSICAL_GIFTED_EFFECT = REGISTRY.register("physical_gifted_effect", Marker::new);
	public static final RegistryObject<MobEffect> MYTHICAL_BEAST_AMBER_EFFECT = REGISTRY.register("mythical_beast_amber_effect", Marker::new);

	static class Marker extends MobEffect {
		Marker() {
			super(MobEffectCategory.NEUTRAL, -1);
		}
	}
}
