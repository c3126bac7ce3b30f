/*
 * Classifies the entity's current move by writing "Attack" or "Ability" into the SkillGT
 * persistent tag, which the hurt handling reads from the attacker. A move counts as an attack when
 * its skill number is one of the technique's first three ids, or when TechniqueUsing names one of
 * the listed physical moves. Everything else is an ability. Only the tag is written; damage values
 * are left alone.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class AttackProcedureRunProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// skill ids are the technique number followed by a two-digit index
		if (entity.getPersistentData().m_128459_("skill") != new Object() {
			// The text is always a whole number built from a long, so it always parses and the
			// fallback 0 is not reached here.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert(("" + Math
						.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2))
						+ "00")
				&& (entity.getPersistentData().m_128459_("skill") != new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(
						("" + Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2)) + "01")
						&& entity.getPersistentData().m_128459_("skill") != new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(("" + Math
								.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2))
								+ "02"))
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Knockback Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Lightning Strike")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Barrage Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Speed Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Overhead Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Slash Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Jump Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Divergent Fist")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Flying Kick")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing.equals("Air Cannon")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("Stone Throwing")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).TechniqueUsing
								.equals("New Shadow Style: Simple Domain")) {
			// Reached only when the skill is none of the three ids and the move is none of the
			// names.
			entity.getPersistentData().m_128359_("SkillGT", "Ability");
		} else {
			// Each call overwrites the previous value, so SkillGT always reflects the latest
			// classification.
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		}
	}
}
