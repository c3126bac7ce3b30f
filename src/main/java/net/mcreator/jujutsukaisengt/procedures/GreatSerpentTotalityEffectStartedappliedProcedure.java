/*
 * Strengthens eight listed jujutsucraft entity types when the effect starts. For a matching type
 * it adds an endless vanilla effect at amplifier 20 on the server, refills health to maximum, and
 * enlarges the Pehkui height and width target scales. Any other entity type is left untouched.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class GreatSerpentTotalityEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each comparison turns the type's registry id into a "namespace:path" string, and a match
		// must be exact.
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:tiger_funeral")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:divine_dog_black")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:divine_dog_white")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:divine_dog_totality")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:toad_2")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:toad")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:max_elephant")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:piercing_ox")) {
			// A -1 duration never expires. Math.round(20.0) simply yields amplifier 20.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, -1, (int) Math.round(20.0), false, false));
			// Setting health to max health fully heals the entity at the moment the effect starts.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1f);
			// The scale is added to rather than set: a target of 1.0 becomes 2.2, and running this
			// again on the same entity raises it to 3.4. Height and width grow by the same amount,
			// so proportions shift only if they started unequal.
			ScaleTypes.HEIGHT.getScaleData(entity)
					.setTargetScale((float) (ScaleOperations.ADD.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.2)));
			ScaleTypes.WIDTH.getScaleData(entity)
					.setTargetScale((float) (ScaleOperations.ADD.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.2)));
		}
	}
}
