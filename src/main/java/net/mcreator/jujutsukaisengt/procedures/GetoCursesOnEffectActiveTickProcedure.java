/*
 * Turns the GETO_CURSES effect level into the entity's persistent "skill" value each time it runs.
 * Amplifier 0 sets 1817, 1 sets 1818 and 2 sets 1819, matching the levels G2, G3 and G4 grant.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GetoCursesOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the effect also reads as level 0 and gets 1817. Amplifiers above 2
		// match no branch and leave "skill" unchanged.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get())
				? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get()).m_19564_()
				: 0) == 0) {
			entity.getPersistentData().m_128347_("skill", 1817.0);
		} else if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get())
				? _livEnt4.m_21124_(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get()).m_19564_()
				: 0) == 1) {
			entity.getPersistentData().m_128347_("skill", 1818.0);
		} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get())
				? _livEnt8.m_21124_(JujutsuKaisenGt2ModMobEffects.GETO_CURSES.get()).m_19564_()
				: 0) == 2) {
			entity.getPersistentData().m_128347_("skill", 1819.0);
		}
	}
}
