/*
 * Registers five enchantments in a deferred register under the mod id. Each supplier builds a
 * fresh enchantment instance only when the register is filled. The public fields then resolve to
 * those instances.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.enchantment.CursedTechniqueIdNumberEnchantment;
import net.mcreator.jujutsukaisengt.enchantment.CursedTechniqueNameEnchantment;
import net.mcreator.jujutsukaisengt.enchantment.CursedTechniqueSealEnchantment;
import net.mcreator.jujutsukaisengt.enchantment.GrievousWoundsEnchantment;
import net.mcreator.jujutsukaisengt.enchantment.PhysicalAttackSealEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModEnchantments {
	/**
	 * Uses the same mod id as the attribute register, so the enchantments share its namespace.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "jujutsu_kaisen_gt_2");
	/**
	 * The supplier defers construction until registration; calling get() on these fields before
	 * that point fails because no instance exists yet.
	 */
	public static final RegistryObject<Enchantment> CURSED_TECHNIQUE_ID_NUMBER = REGISTRY.register("cursed_technique_id_number", () -> new CursedTechniqueIdNumberEnchantment());
	public static final RegistryObject<Enchantment> CURSED_TECHNIQUE_NAME = REGISTRY.register("cursed_technique_name", () -> new CursedTechniqueNameEnchantment());
	public static final RegistryObject<Enchantment> CURSED_TECHNIQUE_SEAL = REGISTRY.register("cursed_technique_seal", () -> new CursedTechniqueSealEnchantment());
	public static final RegistryObject<Enchantment> PHYSICAL_ATTACK_SEAL = REGISTRY.register("physical_attack_seal", () -> new PhysicalAttackSealEnchantment());
	public static final RegistryObject<Enchantment> GRIEVOUS_WOUNDS = REGISTRY.register("grievous_wounds", () -> new GrievousWoundsEnchantment());
}
