// Stand-in for Minecraft's ClientLevel: the client's copy of the level (isClientSide() is true).
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(LevelData levelData) {
		super(true, levelData);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	public void tick() {
		advanceTime();
		for (Entity e : allEntities())
			if (!e.m_213877_())
				e.m_8119_();
	}
}
