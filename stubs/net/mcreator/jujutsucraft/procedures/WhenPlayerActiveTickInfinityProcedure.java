// Stand-in for the base mod's WhenPlayerActiveTickInfinityProcedure (a mixin target, run each player tick while Infinity is switched on): keeps the base mod's Infinity effect on while the passive may run.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class WhenPlayerActiveTickInfinityProcedure {
	public static void execute(Entity entity) {
		MobEffect infinity = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsucraft:infinity_effect"));
		if (!(entity instanceof LivingEntity living) || infinity == null || !entity.getPersistentData().m_128471_("infinity"))
			return;
		if (!ActiveTickConditionProcedure.execute(entity) || !LogicStartPassiveProcedure.execute(entity))
			return;
		MobEffectInstance current = living.m_21124_(infinity);
		if ((current == null || current.m_19557_() < 15) && !living.m_9236_().m_5776_())
			living.m_7292_(new MobEffectInstance(infinity, 18, 0, false, false));
	}
}
