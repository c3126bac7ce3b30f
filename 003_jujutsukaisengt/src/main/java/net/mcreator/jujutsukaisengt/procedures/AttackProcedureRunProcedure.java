/*
 * Labels the entity's current move in its persistent data: SkillGT becomes "Ability" or "Attack"
 * depending on the numeric skill value and the technique name in use. The skill is compared
 * against three numbers built from the entity's second cursed technique, and the technique name
 * against a fixed list of move names; matching either sends the entity down the "Attack" branch.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class AttackProcedureRunProcedure {
	public static void execute(Entity entity) {
		// A null entity leaves SkillGT untouched.
		if (entity == null)
			return;
		// Each inline converter appends a two-digit suffix to the text form of
		// PlayerCurseTechnique2 and parses the result, so a technique whose text is "12" yields
		// 1200, 1201 and 1202; a skill equal to any of these counts as an attack. When a
		// capability is absent, a fresh default PlayerVariables is read instead, so its default
		// fields decide both the numeric and the TechniqueUsing comparisons.
		if ((entity.getPersistentData().m_128459_("skill")) != (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				// A parse failure returns 0 instead of throwing, so a skill of exactly 0 would
				// then match and fall through to "Attack".
				return 0;
			}
		}.convert((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
				.PlayerCurseTechnique2 + "00"))
				&& (entity.getPersistentData().m_128459_("skill")) != (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
						.PlayerCurseTechnique2 + "01"))
				&& (entity.getPersistentData().m_128459_("skill")) != (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
						.PlayerCurseTechnique2 + "02"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Knockback Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Lightning Strike"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Barrage Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Speed Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Overhead Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Slash Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Jump Attack"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Divergent Fist"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Flying Kick"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Air Cannon"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("Stone Throwing"))
				&& !(((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing).equals("New Shadow Style: Simple Domain"))) {
			// Reached only when the skill differs from all three suffixed numbers and
			// TechniqueUsing names none of the listed moves.
			entity.getPersistentData().m_128359_("SkillGT", ("Ability"));
		} else {
			// Any single match, numeric or by name, marks the move as a plain attack.
			entity.getPersistentData().m_128359_("SkillGT", ("Attack"));
		}
	}
}
