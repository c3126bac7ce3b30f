// Stand-in for Minecraft's Level: holds its entities and level data; sounds, particles and explosions are
// recorded (nothing is rendered or played).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	private final LevelData levelData;
	protected final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final DamageSources damageSources = new DamageSources();
	private final List<String> recorded = new ArrayList<>();
	private long gameTime;

	protected Level(boolean clientSide, LevelData levelData) {
		this.clientSide = clientSide;
		this.levelData = levelData;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public void advanceTime() {
		gameTime++;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	/** Adds an entity without the join event (the host uses it for the player copies it manages). */
	public void addEntityQuietly(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> allEntities() {
		entities.removeIf(Entity::m_213877_);
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
		List<T> out = new ArrayList<>();
		for (Entity e : allEntities())
			if (type.isInstance(e) && box.m_82381_(e.m_20191_()) && (test == null || test.test(type.cast(e))))
				out.add(type.cast(e));
		return out;
	}

	public void record(String what) {
		recorded.add(what);
	}

	public List<String> recorded() {
		return recorded;
	}

	/**
	 * The player, volume and pitch are ignored; Minecraft plays the sound to nearby players other
	 * than the one given.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound " + (sound == null ? "null" : sound.m_11660_()) + " at " + pos);
	}

	/**
	 * Recorded on either side; Minecraft's Level plays nothing here, and only the client level
	 * plays local sounds.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		record("sound " + (sound == null ? "null" : sound.m_11660_()) + " at " + x + " " + y + " " + z);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	/** An explosion: nothing is broken or hurt here; it is recorded. */
	public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		record("explosion " + radius + " " + interaction + " at " + x + " " + y + " " + z);
	}

	/** hasChunkAt: the stand-in level unloads no chunks, so every position is loaded. */
	public boolean m_46749_(net.minecraft.core.BlockPos pos) {
		return true;
	}
}
