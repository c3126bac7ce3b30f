// Stand-in for the base mod's DamageFixProcedure (a mixin target, run by the base mod's damage calculation on the attacker's persistent "Damage"): the base mod's own adjustment is not modelled, so it leaves the value as it is.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class DamageFixProcedure {
	public static void execute(Entity entity) {
	}
}
