// Stand-in for Minecraft's vanilla ParticleTypes: the particle types the code names, known by their field
// names (particles are recorded, not drawn).
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123813_ = named("f_123813_");
	public static final SimpleParticleType f_123809_ = named("f_123809_");
	public static final SimpleParticleType f_123765_ = named("f_123765_");
	public static final SimpleParticleType f_123815_ = named("f_123815_");
	public static final SimpleParticleType f_123747_ = named("f_123747_");

	private static SimpleParticleType named(String name) {
		return new SimpleParticleType(false) {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
