/*
 * On each player tick, clears this mod's DamageDeal value after a delay. A grounded player holding
 * jujutsucraft:hiten in the main hand is also given the jujutsucraft double-jump effect. Both
 * parts touch only the player's capability and effects.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PowerAttributeProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		// Reset dealt damage one second after it was recorded
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).DamageDeal != 0) {
			// Every tick that still sees a nonzero value queues its own reset 20 ticks ahead. Each
			// reset also syncs the capability to the client.
			JujutsuKaisenGt2Mod.queueServerWork(20, () -> {
				{
					double _setval = 0;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DamageDeal = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		if (entity.m_20096_() && (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:hiten")) {
			// The effect is added only while it is absent, so the amplifier expression always
			// gives 0 + 5 = 5. A duration of -1 makes it last without end, and the two false flags
			// make it non-ambient and hide its particles.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()))) {
				if (entity instanceof LivingEntity _entity1) {
					// Applied on the server side only.
					if (!_entity1.m_9236_().m_5776_())
						_entity1.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get(), -1,
								((entity instanceof LivingEntity _livEnt45 && _livEnt45.m_21023_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()))
										? _livEnt45.m_21124_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()).m_19564_()
										: 0)
										+ 5,
								false, false));
				}
			}
		}
	}
}
