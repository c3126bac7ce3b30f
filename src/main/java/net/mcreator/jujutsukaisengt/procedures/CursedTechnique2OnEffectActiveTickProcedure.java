/*
 * Copies the amplifier of the CURSED_TECHNIQUE_2 effect into the other mod's PlayerCurseTechnique2
 * variable. This is the amplifier that CtsProcedure sets from "CT_Num". The copy happens only when
 * this mod's CursedTechniqueSwitch is 1, the CURSED_TECHNIQUE effect is absent, and neither hand
 * holds CURSED_TECHNIQUE_ITEM.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechnique2OnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The first test skips the write when the values already agree. Example: an amplifier of 3
		// with a stored value of 0.0 proceeds; once 3.0 is stored, later calls stop here. Without
		// the effect, the amplifier counts as 0. A missing capability compares a new default
		// object instead.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) != (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get())
				? _livEnt0.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()).m_19564_()
				: 0) && (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 1
				&& !(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get()) : false)) {
			// While CURSED_TECHNIQUE_ITEM is in either hand, the stored value is left untouched,
			// so a selection made with that item is not overwritten.
			if (!((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.CURSED_TECHNIQUE_ITEM.get())
					&& !((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.CURSED_TECHNIQUE_ITEM.get())) {
				{
					// The amplifier is read again here, giving 0 if the effect is gone. The int is
					// widened to double to match the variable.
					double _setval = (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get())
							? _livEnt6.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()).m_19564_()
							: 0);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsucraftModVariables.PlayerVariables capability = (JujutsucraftModVariables.PlayerVariables) cap;
						capability.PlayerCurseTechnique2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
