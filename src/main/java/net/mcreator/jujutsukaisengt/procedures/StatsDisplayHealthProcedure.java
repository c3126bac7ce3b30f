/*
 * Returns a living entity's m_21233_ value rounded to a whole number as text, "-1" for any other
 * entity and "" for null.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StatsDisplayHealthProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return new DecimalFormat("##.##")
                .format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
    }
}
