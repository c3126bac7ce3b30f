/*
 * Keeps the jujutsucraft PlayerCurseTechnique2 value in step with the level read from the
 * AUTHENTIC_CURSED_TECHNIQUE effect. The copy happens only when the two differ, the entity lacks
 * the GT CURSED_TECHNIQUE effect, CursedTechniqueSwitch is not 1, and neither held stack is the
 * cursed technique item. The new value is then written to the capability and synced.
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

public class AuthenticCursedTechniqueOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without the AUTHENTIC_CURSED_TECHNIQUE effect the compared value is 0. An entity whose
		// technique is, say, 5 and which lacks that effect gets its technique reset to 0 here.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()) ? _livEnt4.m_21124_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_() : 0)
				&& !(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE.get()))
				&& (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch != 1) {
			// Holding CURSED_TECHNIQUE_ITEM in either hand stops the overwrite; non-living
			// entities compare ItemStack.f_41583_ instead.
			if ((((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.CURSED_TECHNIQUE_ITEM.get())
					|| ((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.CURSED_TECHNIQUE_ITEM.get())))
				return;
			{
				double _setval = (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()) ? _livEnt26.m_21124_(JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_() : 0);
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
