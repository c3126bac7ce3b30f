// Stand-in for Minecraft's Particle: a client-side particle with position, motion, gravity and a lifetime, moved each tick (nothing is drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x;
	protected double y;
	protected double z;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean f_107219_ = true;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int age;
	protected int f_107225_;
	protected float f_107226_;
	protected float width = 0.6F;
	protected float height = 1.8F;
	protected boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_107225_ = (int) (4.0F / (this.f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	protected void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	// The level holds no blocks, so the particle moves freely: gravity, motion, then air friction.
	public void m_5989_() {
		if (this.age++ >= this.f_107225_) {
			this.removed = true;
			return;
		}
		this.f_107216_ -= 0.04D * this.f_107226_;
		this.x += this.f_107215_;
		this.y += this.f_107216_;
		this.z += this.f_107217_;
		this.f_107215_ *= 0.98F;
		this.f_107216_ *= 0.98F;
		this.f_107217_ *= 0.98F;
	}

	public abstract ParticleRenderType m_7556_();
}
