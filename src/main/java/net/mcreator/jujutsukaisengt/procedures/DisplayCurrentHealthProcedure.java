package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Shows current health rounded to a whole number; non-living entities show -1.
 */
public class DisplayCurrentHealthProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round yields a whole number, so ##.## shows no decimals: 7.6 health shows 8.
		return new DecimalFormat("##.##").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
	}
}
