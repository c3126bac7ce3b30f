// Stand-in for the base mod's particle types register (the one the add-on shows), under jujutsucraft.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, JujutsucraftMod.MODID);
	public static final RegistryObject<SimpleParticleType> PARTICLE_SHOCK_HIT = REGISTRY.register("particle_shock_hit", () -> new SimpleParticleType(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
