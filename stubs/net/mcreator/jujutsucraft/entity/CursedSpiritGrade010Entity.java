// Stand-in for the base mod's CursedSpiritGrade010Entity (the add-on only tests for it with instanceof).
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CursedSpiritGrade010Entity extends Monster {
	public CursedSpiritGrade010Entity(EntityType<? extends CursedSpiritGrade010Entity> type, Level level) {
		super(type, level);
	}
}
