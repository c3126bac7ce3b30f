/*
 * Copies the entity's TechniqueUsing value into its persistent data and into the other mod's
 * selected-technique name, then syncs; the "Skill Name" flag makes this happen once until
 * something else clears it.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpaceAttackProcedureRunProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing or non-"Yes" entry counts as not yet done, so the first call always runs the
		// body.
		if (!entity.getPersistentData().m_128461_("Skill Name").equals("Yes")) {
			// With no capability present, a default PlayerVariables supplies TechniqueUsing.
			entity.getPersistentData().m_128359_("SkillNameTrue", (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing);
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The section-sign prefix is Minecraft's white text color code.
				capability.PlayerSelectCurseTechniqueName = "\u00A7f" + (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing;
				capability.syncPlayerVariables(entity);
			});
			// Set last, so later calls skip the body.
			entity.getPersistentData().m_128359_("Skill Name", "Yes");
		}
	}
}
