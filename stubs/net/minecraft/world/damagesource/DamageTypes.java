// Stand-in for Minecraft's DamageTypes: the keys of the damage types, registered in the damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	private static final ForgeRegistry<DamageType> REGISTRY = new ForgeRegistry<>(Registries.f_268580_);
	public static final ResourceKey<DamageType> f_268515_ = register("magic", true);
	public static final ResourceKey<DamageType> f_268464_ = register("player_attack", false);
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", false);
	public static final ResourceKey<DamageType> GENERIC_KILL = register("generic_kill", true);
	public static final ResourceKey<DamageType> PLAYER_ATTACK = f_268464_;

	/**
	 * Id doubles as message id here; the game loads types from data packs, and player_attack's
	 * message id is player.
	 */
	private static ResourceKey<DamageType> register(String id, boolean bypassesArmor) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
		REGISTRY.register(key.location(), new DamageType(id, bypassesArmor));
		return key;
	}

	public static ForgeRegistry<DamageType> registry() {
		return REGISTRY;
	}
}
