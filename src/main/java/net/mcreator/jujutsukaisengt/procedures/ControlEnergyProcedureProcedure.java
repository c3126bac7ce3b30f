/*
 * Sets the base value of the CURSEENERGYCONTROL attribute to 1000 when the entity has Six Eyes,
 * lacks the Sukuna effect and wears an item tagged forge:blindfold in its head slot, and to 100 in
 * every other case. Each call settles the attribute on one of these two values.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ControlEnergyProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Six Eyes without Sukuna and with a blindfold on gives the high energy control value
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:blindfold")))
				: false) {
			// Written only when the base value differs, so repeated calls leave a matching value
			// untouched.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22115_() != 1000) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22100_(1000);
			}
		} else {
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22115_() != 100) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22100_(100);
			}
		}
	}
}
