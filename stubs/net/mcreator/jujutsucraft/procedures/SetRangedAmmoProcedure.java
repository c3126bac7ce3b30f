// Stand-in for the base mod's SetRangedAmmoProcedure: marks an entity as the shooter's ranged ammo ("NameRanged_ranged" is the shooter's "NameRanged", given one if it has none) and makes the shooter a projectile's owner.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

public class SetRangedAmmoProcedure {
	public static void execute(Entity entity, Entity ammo) {
		if (entity == null || ammo == null)
			return;
		if (entity.getPersistentData().m_128459_("NameRanged") == 0)
			entity.getPersistentData().m_128347_("NameRanged", 1 + Math.random());
		ammo.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
		if (ammo instanceof Projectile projectile && projectile.m_19749_() == null)
			projectile.m_5602_(entity);
	}
}
