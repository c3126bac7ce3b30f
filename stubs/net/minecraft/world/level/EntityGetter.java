// Stand-in for Minecraft's EntityGetter: entity queries by box and class.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test);

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		// Spectators are included here; the game filters them out.
		return m_6443_(type, box, e -> true);
	}
}
