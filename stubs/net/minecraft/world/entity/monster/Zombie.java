// Stand-in for Minecraft's Zombie (a plain undead mob to summon and hit).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean m_21222_() {
		return true;
	}
}
