// Stand-in for Minecraft's TextureSheetParticle: a particle drawn as one quad of a size, with a sprite picked from a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_ = 0.1F * (this.f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
	protected SpriteSet sprites;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/**
	 * Only stores the set; the game sets one random sprite from it.
	 */
	protected void m_108335_(SpriteSet sprites) {
		this.sprites = sprites;
	}
}
