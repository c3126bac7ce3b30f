// Stand-in for the base mod's JujutsucraftModEntities: its entity types under "jujutsucraft".
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.entity.ToadEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
	public static final RegistryObject<EntityType<ToadEntity>> TOAD = REGISTRY.register("toad", () -> new EntityType<>(ToadEntity::new, MobCategory.CREATURE, 1.0F, 1.0F));
	public static final RegistryObject<EntityType<net.mcreator.jujutsucraft.entity.BloodBallEntity>> BLOOD_BALL = REGISTRY.register("blood_ball", () -> new EntityType<>(net.mcreator.jujutsucraft.entity.BloodBallEntity::new, MobCategory.MISC, 0.5F, 0.5F));
}
