// Stand-in for Minecraft's LevelAccessor: the side, level data, server, registries and entities of a level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends EntityGetter {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	LevelData m_6106_();

	default LevelData getLevelData() {
		return m_6106_();
	}

	MinecraftServer m_7654_();

	RegistryAccess m_9598_();

	boolean m_7967_(Entity entity);
}
