/*
 * Tags an entity's current technique as an ability or an attack and, when the GT leveling game
 * rule is on, gives it a short effect scaled by level and power. The technique name comes from
 * this mod's player-variables capability and the level comes from the Jujutsucraft capability; if
 * either capability is missing, a fresh default PlayerVariables object is read instead. Ability
 * techniques scale with the POWERENERGY attribute and attacks scale with POWERPHYSICAL. The result
 * is stored as the SkillGT string in the entity's persistent data.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.LevelAccessor;

public class AttackProcedureRunProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity gets no effect, and its persistent data is left unchanged.
		if (entity == null)
			return;
		// Techniques outside this list count as abilities and scale with energy power; the rest scale with physical power
		if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
				.TechniqueUsing.equals("Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Knockback Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Lightning Strike")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Barrage Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Speed Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Overhead Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Slash Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Jump Attack")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Divergent Fist")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Flying Kick")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Air Cannon")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("Stone Throwing")
				&& !(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
						.TechniqueUsing.equals("New Shadow Style: Simple Domain")) {
			// The game rule controls only the effect; the SkillGT tag below is written either way.
			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)) {
				// The attribute lookup needs a LivingEntity, and the effect is skipped when the
				// entity's level is client-side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// The effect lasts 10 ticks, with amplifier (int)(PlayerLevel + POWERENERGY /
					// 2), where the halving applies only to the attribute. For example, level 4
					// with attribute 5 gives 4 + 2.5 = 6.5, which truncates to amplifier 6, or
					// effect level 7.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10,
							(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel
									+ ((LivingEntity) entity).m_21051_((Attribute) JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() / 2.0),
							false, false));
				}
			}
			entity.getPersistentData().m_128359_("SkillGT", "Ability");
		} else {
			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// This uses the same 10-tick effect and formula as the ability branch, but
					// halves POWERPHYSICAL instead: level 2 with attribute 8 gives amplifier 2 + 4
					// = 6.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10,
							(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel
									+ ((LivingEntity) entity).m_21051_((Attribute) JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_() / 2.0),
							false, false));
				}
			}
			// Every technique in the list ends up here, so Air Cannon, Stone Throwing and Simple
			// Domain are also tagged Attack.
			entity.getPersistentData().m_128359_("SkillGT", "Attack");
		}
	}
}
