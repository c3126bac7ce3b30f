/*
 * Ends L_ECLIPSE once the base mod's PlayerCursePower falls below 100. The check runs on every
 * call, so the effect lasts only while the power stays at 100 or more.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LEclipseOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables is read and its default decides; 99.5
		// removes the effect, 100 keeps it.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < 100) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.L_ECLIPSE.get());
		}
	}
}
