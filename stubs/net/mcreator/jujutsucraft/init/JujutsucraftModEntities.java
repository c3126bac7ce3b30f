// Stand-in for the base mod's entity types register (the ones the add-on spawns: its water and its blood bullet), under jujutsucraft.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.entity.BulletBloodProjectileEntity;
import net.mcreator.jujutsucraft.entity.EntityWaterEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, JujutsucraftMod.MODID);
	public static final RegistryObject<EntityType<EntityWaterEntity>> ENTITY_WATER = REGISTRY.register("entity_water", () -> new EntityType<>(EntityWaterEntity::new, MobCategory.MISC, 1.0F, 1.0F));
	public static final RegistryObject<EntityType<BulletBloodProjectileEntity>> BULLET_BLOOD_PROJECTILE = REGISTRY.register("bullet_blood_projectile", () -> new EntityType<>(BulletBloodProjectileEntity::new, MobCategory.MISC, 0.5F, 0.5F));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
