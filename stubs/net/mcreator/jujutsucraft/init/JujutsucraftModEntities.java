// Stand-in for the base mod's JujutsucraftModEntities: its entity types under "jujutsucraft" (the ones the add-on names or spawns).
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.entity.BulletBloodProjectileEntity;
import net.mcreator.jujutsucraft.entity.EntityWaterEntity;
import net.mcreator.jujutsucraft.entity.ToadEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
	public static final RegistryObject<EntityType<ToadEntity>> TOAD = REGISTRY.register("toad", () -> new EntityType<>(ToadEntity::new, MobCategory.CREATURE, 1.0F, 1.0F));
	public static final RegistryObject<EntityType<EntityWaterEntity>> ENTITY_WATER = REGISTRY.register("entity_water", () -> new EntityType<>(EntityWaterEntity::new, MobCategory.MISC, 1.0F, 1.0F));
	public static final RegistryObject<EntityType<BulletBloodProjectileEntity>> BULLET_BLOOD_PROJECTILE = REGISTRY.register("bullet_blood_projectile", () -> new EntityType<>(BulletBloodProjectileEntity::new, MobCategory.MISC, 0.5F, 0.5F));
	public static final RegistryObject<EntityType<net.mcreator.jujutsucraft.entity.KashimoHajimeEntity>> KASHIMO_HAJIME = REGISTRY.register("kashimo_hajime", () -> new EntityType<>(net.mcreator.jujutsucraft.entity.KashimoHajimeEntity::new, MobCategory.MONSTER, 0.6F, 1.8F));
	public static final RegistryObject<EntityType<net.mcreator.jujutsucraft.entity.EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity>> EIGHT_HANDLED_SWORD_DIVERGENT_SILA_DIVINE_GENERAL_MAHORAGA = REGISTRY.register("eight_handled_sword_divergent_sila_divine_general_mahoraga", () -> new EntityType<>(net.mcreator.jujutsucraft.entity.EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity::new, MobCategory.MONSTER, 1.0F, 3.0F));
	public static final RegistryObject<EntityType<net.mcreator.jujutsucraft.entity.RabbitEscapeEntity>> RABBIT_ESCAPE = REGISTRY.register("rabbit_escape", () -> new EntityType<>(net.mcreator.jujutsucraft.entity.RabbitEscapeEntity::new, MobCategory.CREATURE, 0.4F, 0.5F));
	public static final RegistryObject<EntityType<net.mcreator.jujutsucraft.entity.Rika2Entity>> RIKA_2 = REGISTRY.register("rika_2", () -> new EntityType<>(net.mcreator.jujutsucraft.entity.Rika2Entity::new, MobCategory.MONSTER, 0.6F, 1.8F));
	public static final RegistryObject<EntityType<net.mcreator.jujutsucraft.entity.BloodBallEntity>> BLOOD_BALL = REGISTRY.register("blood_ball", () -> new EntityType<>(net.mcreator.jujutsucraft.entity.BloodBallEntity::new, MobCategory.MISC, 0.5F, 0.5F));
}
