// Stand-in for the base mod's rika_2 entity (Rika, summoned for her owner): a plain mob to summon; its owner is the
// OWNER_UUID string in its persistent data, as the add-on reads it.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Rika2Entity extends PathfinderMob {
	public Rika2Entity(EntityType<Rika2Entity> type, Level level) {
		super(type, level);
	}
}
