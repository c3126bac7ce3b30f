// Stand-in for Minecraft's NumericTag: a number tag readable as any number type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number m_7263_();

	public double m_7061_() {
		return m_7263_().doubleValue();
	}

	public int m_7047_() {
		return m_7263_().intValue();
	}

	public byte m_7063_() {
		return m_7263_().byteValue();
	}

	@Override
	public String m_7916_() {
		// Plain number text, without the b, s, L, f or d suffix the game writes.
		return String.valueOf(m_7263_());
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).m_7263_().equals(m_7263_());
	}

	@Override
	public int hashCode() {
		return m_7263_().hashCode();
	}
}
