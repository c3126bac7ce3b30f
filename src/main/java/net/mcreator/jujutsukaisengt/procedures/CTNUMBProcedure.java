package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Shows the "CT_Num" of the held item (the second cursed technique book).
 */
public class CTNUMBProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round leaves a whole number, so "##.##" never shows decimals: 4.6 shows as "5". A
		// non-living entity reads from ItemStack.f_41583_.
		return new DecimalFormat("##.##").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num")));
	}
}
