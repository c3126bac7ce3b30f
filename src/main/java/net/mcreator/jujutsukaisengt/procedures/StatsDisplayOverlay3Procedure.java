/*
 * Turns the m_19564_ value of effect f_19600_ into overlay text, giving 0 when the effect is
 * missing and an empty string for a null entity.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StatsDisplayOverlay3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round of the float-widened value returns an int, so no decimals appear.
		return new DecimalFormat("##.##").format(
				Math.round((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
						? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
						: 0.0f));
	}
}
