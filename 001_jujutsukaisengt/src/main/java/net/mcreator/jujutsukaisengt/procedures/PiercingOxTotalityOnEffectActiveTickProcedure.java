/*
 * Gives certain summoned entity types, matched by registry id, a STAR_RAGE effect while this
 * effect ticks on them. On the server side, an entity that lacks STAR_RAGE gets it at amplifier 0,
 * and a toad then gets a second application. Entities that already have STAR_RAGE are left
 * unchanged.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PiercingOxTotalityOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each check rebuilds the registry id string, such as "jujutsucraft:toad", and compares it
		// exactly. Any other entity type skips the whole block.
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:tiger_funeral")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:divine_dog_black")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:divine_dog_white")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:divine_dog_totality")
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:toad")) {
			// Read before any change so the toad step below can tell whether this tick first
			// granted the effect; checked afterwards, it would see the new effect and skip the
			// toad step.
			boolean _hadRage = entity instanceof LivingEntity _livEntH && _livEntH.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get());
			// Because this branch only runs when STAR_RAGE is absent, the amplifier expression
			// below always yields 0 + 0 = 0.
			if ((!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(), -1,
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_() : 0) + 0, false,
						false));
			// Toads get their current amplifier raised by two, once, when the effect was just granted
			if (!_hadRage && ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:toad") && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(), -1,
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_() : 0) + 2, false,
						false));
		}
	}
}
