// Stand-in for the base mod's main class (@Mod "jujutsucraft"): its channel, its registers and its damage type.
package net.mcreator.jujutsucraft;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("jujutsucraft")
public class JujutsucraftMod {
	public static final String MODID = "jujutsucraft";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> "1", "1"::equals, "1"::equals);
	private static int messageID;

	public JujutsucraftMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JujutsucraftModMobEffects.REGISTRY.register(bus);
		JujutsucraftModEntities.REGISTRY.register(bus);
		net.mcreator.jujutsucraft.init.JujutsucraftModItems.REGISTRY.register(bus);
		DamageTypes.registry().register(new ResourceLocation(MODID, "damage_curse"), new DamageType("damage_curse", false));
	}

	public static <T> void addNetworkMessage(Class<T> type, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
		PACKET_HANDLER.registerMessage(messageID++, type, encoder, decoder, handler);
	}
}
