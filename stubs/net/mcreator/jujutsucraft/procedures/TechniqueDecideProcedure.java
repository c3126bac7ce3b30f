// Stand-in for the base mod's TechniqueDecideProcedure: makes the given technique the player's selected one (slot, name, cost, passive and physical flags).
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class TechniqueDecideProcedure {
	public static void execute(Entity entity, boolean passive, boolean physical, double cost, double technique, double selected, String name) {
		if (entity == null)
			return;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = selected;
			capability.PlayerSelectCurseTechniqueName = name;
			capability.PlayerSelectCurseTechniqueCost = cost;
			capability.PlayerSelectCurseTechniqueCostOrgin = cost;
			capability.PassiveTechnique = passive;
			capability.PhysicalAttack = physical;
			capability.noChangeTechnique = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
