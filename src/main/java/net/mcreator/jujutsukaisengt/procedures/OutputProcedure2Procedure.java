/*
 * At the end of each player tick, sets Output in this mod's player capability from a base of 100
 * kept in the entity's persistent data. ZONE adds 20 per level and weakness subtracts 20 per
 * level, where a level is the amplifier plus one. The four branches cover both effects, weakness
 * only, ZONE only, and neither. OutputProcedureProcedure reads this Output to scale curse power
 * regeneration.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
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
public class OutputProcedure2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			LevelAccessor world = event.player.m_9236_();
			execute(event, world, entity);
		}
	}

	/**
	 * Public entry for callers outside the tick event; it passes a null event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// BASE_OUTPUT is reset to 100 on every call, so any other value written there lasts at
			// most until the next tick.
			if (!(entity.getPersistentData().m_128459_("BASE_OUTPUT") == 100)) {
				entity.getPersistentData().m_128347_("BASE_OUTPUT", 100);
			}
		}
		// ZONE raises the output, weakness lowers it
		if (entity instanceof LivingEntity _entGetArmor6 && _entGetArmor6.m_21023_(JujutsucraftModMobEffects.ZONE.get())
				&& entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false) {
			{
				// With both effects, a ZONE amplifier of 0 and a weakness amplifier of 1 give 100
				// + 20 - 40 = 80.
				double _setval = entity.getPersistentData().m_128459_("BASE_OUTPUT") + 20
						* ((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(JujutsucraftModMobEffects.ZONE.get())
								? _entGetEffect.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_()
								: 0) + 1)
						- 20 * ((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MobEffects.f_19613_)
								? _entGetEffect.m_21124_(MobEffects.f_19613_).m_19564_()
								: 0) + 1);
				// The write happens only if the entity carries the capability; otherwise ifPresent
				// skips both the write and the sync.
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity instanceof LivingEntity _entGetArmor21 && _entGetArmor21.m_21023_(JujutsucraftModMobEffects.ZONE.get()))
				&& (entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21023_(MobEffects.f_19613_) : false)) {
			{
				// With weakness alone, an amplifier of 0 gives 100 - 20 = 80.
				double _setval = entity.getPersistentData().m_128459_("BASE_OUTPUT") - 20
						* ((entity instanceof LivingEntity _entGetEffect21 && _entGetEffect21.m_21023_(MobEffects.f_19613_)
								? _entGetEffect21.m_21124_(MobEffects.f_19613_).m_19564_()
								: 0) + 1);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21023_(MobEffects.f_19613_) : false) && entity instanceof LivingEntity _entGetArmor34
				&& _entGetArmor34.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
			{
				// With ZONE alone, an amplifier of 2 gives 100 + 60 = 160.
				double _setval = entity.getPersistentData().m_128459_("BASE_OUTPUT") + 20
						* ((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(JujutsucraftModMobEffects.ZONE.get())
								? _entGetEffect.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_()
								: 0) + 1);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// With neither effect, or for an entity that is not living, Output equals the base
				// of 100.
				double _setval = entity.getPersistentData().m_128459_("BASE_OUTPUT");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
