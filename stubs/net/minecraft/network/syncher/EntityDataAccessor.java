// Stand-in for Minecraft's EntityDataAccessor: the key of one tracked entity value.
package net.minecraft.network.syncher;

/**
 * Compared by identity here; the game compares ids.
 */
public class EntityDataAccessor<T> {
	private final int id;

	public EntityDataAccessor(int id) {
		this.id = id;
	}
}
