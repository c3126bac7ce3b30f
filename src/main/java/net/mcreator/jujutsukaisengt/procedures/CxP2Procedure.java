/*
 * On every player tick, when the GT_CURSED_ENERGY_CONTROL game rule is on, it maps the level of
 * the f_19600_ effect to a base value for the ENERGYCONTROL attribute. It then mirrors that
 * attribute's m_22135_ value into this mod's cursed_energy_control capability field. When
 * GT_ATTRIBUTE_MAX_CE is on, it likewise mirrors the CURSEFORMERMAX attribute into the
 * jujutsucraft PlayerCursePowerMAX field. Each mirror writes and syncs only when the values
 * differ.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CxP2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires this event in both START and END phases, so filtering to END runs the logic
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_CONTROL)) {
			// Higher effect values give lower base values: 25 gives 80, 12 gives 90 and 5 gives
			// 100. A value of 3 or less leaves the base unchanged.
			if (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19600_)) ? _livingEntity.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 20) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22100_(80);
			} else if (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19600_)) ? _livingEntity.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 10) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22100_(90);
			} else if (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19600_)) ? _livingEntity.m_21124_(MobEffects.f_19600_).m_19564_() : 0) > 3) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22100_(100);
			}
		}
		// From here on the casts require a LivingEntity that has both attributes, and the
		// comparison skips the sync when nothing changed.
		if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22135_() != ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).cursed_energy_control)) {
			double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.ENERGYCONTROL.get()).m_22135_();
			entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cursed_energy_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Unlike the energy-control mirror, this one runs only while its game rule is enabled.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ATTRIBUTE_MAX_CE)) {
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()).m_22135_() != ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX)) {
				double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()).m_22135_();
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerMAX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
