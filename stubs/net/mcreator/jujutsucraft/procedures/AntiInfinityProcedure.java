// Stand-in for the base mod's AntiInfinityProcedure (a mixin target, the base mod's Infinity check): true when the entity gets past Infinity, here while it holds the base mod's domain amplification.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class AntiInfinityProcedure {
	public static boolean execute(Entity entity) {
		return entity instanceof LivingEntity living && living.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsucraft:domain_amplification")));
	}
}
