/*
 * Defines a client-only texture-sheet particle and the provider that spawns it. The provider keeps
 * one SpriteSet and hands it to every particle it creates. The constructor then fixes the
 * particle's starting fields and passes that set to m_108335_.
 */
package net.mcreator.jujutsukaisengt.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class HollowWickerParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * A static factory that wraps the given SpriteSet in a new provider, so callers never have to
	 * build one directly.
	 */
	public static HollowWickerParticleParticleProvider provider(SpriteSet spriteSet) {
		return new HollowWickerParticleParticleProvider(spriteSet);
	}

	public static class HollowWickerParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HollowWickerParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * The particle type argument is ignored. Only the position, the speed and the stored
		 * sprite set reach the constructor.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HollowWickerParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected HollowWickerParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.0F, 0.0F);
		this.f_107663_ *= 16.0F;
		// 10 + (n - 10) reduces to n, where n is the value of f_107223_.m_188503_(20). Math.max
		// then raises anything below 1 to 1, so 0 becomes 1 and 7 stays 7.
		this.f_107225_ = Math.max(1, (int) (10 + (this.f_107223_.m_188503_(20) - 10)));
		this.f_107226_ = (float) 0;
		this.f_107219_ = false;
		// Multiplying by 0 discards any finite spawn speed, so the particle starts at rest. A NaN
		// or infinite speed would still produce NaN.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
