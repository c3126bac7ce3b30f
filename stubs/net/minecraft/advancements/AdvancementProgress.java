// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement a player has met.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8193_() {
		// Needs every criterion met, while Minecraft's isDone needs one met criterion in each
		// requirement group.
		return !advancement.criteria().isEmpty() && done.containsAll(advancement.criteria());
	}

	public boolean m_8196_(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}

	public boolean m_8209_(String criterion) {
		return done.remove(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(done);
		return remaining;
	}
}
