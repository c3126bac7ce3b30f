// Stand-in for Minecraft's ServerLevel: the server's level; it ticks its entities and keeps saved data.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, LevelData levelData) {
		super(false, levelData);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Recorded only, returning the count; the game sends the particles to nearby players and
		// returns how many got them.
		record("particle " + particle + " x" + count);
		return count;
	}

	/** One tick of every entity in the level. */
	public void tick() {
		advanceTime();
		for (Entity e : allEntities())
			if (!e.m_213877_())
				e.m_8119_();
	}
}
