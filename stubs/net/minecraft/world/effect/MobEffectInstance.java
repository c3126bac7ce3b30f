// Stand-in for Minecraft's MobEffectInstance: an effect with duration (-1 never ends) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int getDuration() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	public int getAmplifier() {
		return amplifier;
	}

	/** isVisible */
	public boolean m_19572_() {
		return visible;
	}

	/** Takes over a stronger or longer instance of the same effect, as the game does, keeping a weaker but
	 * longer one hidden underneath to come back when the stronger one runs out; true when changed. */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			if (other.isShorterDurationThan(this)) {
				MobEffectInstance old = hiddenEffect;
				hiddenEffect = new MobEffectInstance(this);
				hiddenEffect.hiddenEffect = old;
			}
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (isShorterDurationThan(other)) {
			if (other.amplifier == amplifier) {
				duration = other.duration;
				changed = true;
			} else if (hiddenEffect == null)
				hiddenEffect = new MobEffectInstance(other);
			else
				hiddenEffect.m_19558_(other);
		}
		if (!other.ambient && ambient || changed) {
			ambient = other.ambient;
			changed = true;
		}
		if (other.visible != visible) {
			visible = other.visible;
			changed = true;
		}
		if (other.showIcon != showIcon) {
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	/** One tick: runs the effect when its m_6584_ says so (an endless one is timed by the entity's age) and
	 * counts down; a hidden weaker effect takes over when this one runs out (onUpdate is told); false once
	 * it has run out. */
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		if (duration > 0 || duration == INFINITE_DURATION) {
			if (effect.m_6584_(duration == INFINITE_DURATION ? entity.f_19797_ : duration, amplifier))
				effect.m_6742_(entity, amplifier);
			tickDownDuration();
			if (duration == 0 && hiddenEffect != null) {
				duration = hiddenEffect.duration;
				amplifier = hiddenEffect.amplifier;
				ambient = hiddenEffect.ambient;
				visible = hiddenEffect.visible;
				showIcon = hiddenEffect.showIcon;
				hiddenEffect = hiddenEffect.hiddenEffect;
				onUpdate.run();
			}
		}
		return duration > 0 || duration == INFINITE_DURATION;
	}

	@Override
	public int compareTo(MobEffectInstance o) {
		return Integer.compare(duration, o.duration);
	}

	@Override
	public String toString() {
		return effect.m_19481_() + " x " + (amplifier + 1) + ", Duration: " + (duration == INFINITE_DURATION ? "infinite" : duration);
	}

	private MobEffectInstance hiddenEffect;

	private boolean isShorterDurationThan(MobEffectInstance other) {
		return duration != INFINITE_DURATION && (duration < other.duration || other.duration == INFINITE_DURATION);
	}

	private void tickDownDuration() {
		if (hiddenEffect != null)
			hiddenEffect.tickDownDuration();
		if (duration != INFINITE_DURATION)
			duration--;
	}
}
