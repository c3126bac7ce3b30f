/*
 * Gives entities of five jujutsucraft types (tiger_funeral, the three divine dogs and toad) the
 * STAR_RAGE effect with a duration of -1 when it is missing. A toad also has STAR_RAGE re-applied
 * on every call with its amplifier raised to at least 2. Entities of any other type are left
 * untouched.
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
		// The registry key is looked up and turned into a string for each comparison, and any type
		// not listed falls through.
		if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:tiger_funeral")
				|| (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:divine_dog_black")
				|| (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:divine_dog_white")
				|| (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:divine_dog_totality")
				|| (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:toad")) {
			// The effect is added only when absent, so the amplifier read inside always resolves
			// to 0 and an existing STAR_RAGE is never replaced here.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) : false))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(), -1,
							((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get())
									? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_()
									: 0) + 0),
							false, false));
			}
			// The toad gets STAR_RAGE every tick with its amplifier held at no less than 2,
			// so the amplifier does not keep growing.
			if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:toad")) {
				// This runs after the first add, so a toad without the effect goes from 0 to 2
				// within one call, while a toad already at amplifier 4 is re-added at 4.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(), -1,
							Math.max((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get())
									? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_()
									: 0), 2),
							false, false));
			}
		}
	}
}
