/*
 * Computes the damage of the entity's current move from its power attributes and stores it in
 * persistent data, picking the formula by the TechniqueUsing name. Named physical moves scale
 * POWERPHYSICAL and write DamageA, most of them also setting SkillGT to "Attack". Any other name
 * falls to the last branch, which writes DamageB from POWERENERGY and marks SkillGT "Ability".
 * Formulas use counters cnt6 and cnt1 already in persistent data, which read 0 when absent. The
 * entity must be a LivingEntity, as each branch casts it to read attributes.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttributeProcedureAttackRunProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Attack and Knockback Attack share one formula: power times (1 + cnt6); with power 4 and
		// cnt6 0.5 that is 4 × 1.5 = 6.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Attack")
				|| (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Knockback Attack")) {
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (1 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Barrage Attack")) {
			// Barrage uses half power scaled by cnt1 as a percentage: power 4 and cnt1 50 give 2 ×
			// 0.5 = 1, and cnt1 of 0 gives 0 damage.
			entity.getPersistentData().m_128347_("DamageA", (((LivingEntity) entity)
					.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_() / 2)
					* (entity.getPersistentData().m_128459_("cnt1") / 100));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Speed Attack")) {
			// Speed and Slash use base multiplier 2, Overhead 3 and Air Cannon 2.5, each plus
			// cnt6; Jump, Divergent Fist and Flying Kick use 1 plus cnt6.
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (2 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Overhead Attack")) {
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (3 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Slash Attack")) {
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (2 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Jump Attack")) {
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (1 + entity.getPersistentData().m_128459_("cnt6")));
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Divergent Fist")) {
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (1 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Flying Kick")) {
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (1 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Air Cannon")) {
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									* (2.5 + entity.getPersistentData().m_128459_("cnt6")));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Stone Throwing")) {
			// Stone Throwing adds rather than multiplies: power 4 with cnt1 100 gives 4 + 2 = 6.
			entity.getPersistentData()
					.m_128347_("DamageA",
							((LivingEntity) entity)
									.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									+ (entity.getPersistentData().m_128459_("cnt1") / 50));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
						.equals("New Shadow Style: Simple Domain")) {
			// Same half-power percentage formula as Barrage Attack.
			entity.getPersistentData().m_128347_("DamageA", (((LivingEntity) entity)
					.m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_() / 2)
					* (entity.getPersistentData().m_128459_("cnt1") / 100));
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		} else {
			// POWERENERGY 37 gives 37 / 10 = 3.7, rounded to 4 and stored as 4.0; 35 gives 3.5,
			// which Math.round takes up to 4. DamageA is not written here and keeps its earlier
			// value.
			entity.getPersistentData().m_128347_("DamageB", Math.round((((LivingEntity) entity)
					.m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() / 10)));
			entity.getPersistentData().m_128359_("SkillGT", "Ability");
		}
	}
}
