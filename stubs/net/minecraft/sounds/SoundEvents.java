// Stand-in for Minecraft's vanilla SoundEvents: registers the vanilla sounds the code looks up by id, so
// that ForgeRegistries.SOUND_EVENTS finds them (sounds are recorded, not played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	/**
	 * Only these four vanilla sounds exist in this stub.
	 */
	public static final SoundEvent BLOCK_ANVIL_USE = register("block.anvil.use");
	public static final SoundEvent BLOCK_LAVA_EXTINGUISH = register("block.lava.extinguish");
	public static final SoundEvent GENERIC_EXTINGUISH_FIRE = register("entity.generic.extinguish_fire");
	public static final SoundEvent AMBIENT_UNDERWATER_EXIT = register("ambient.underwater.exit");

	private static SoundEvent register(String id) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
		ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
		return sound;
	}
}
