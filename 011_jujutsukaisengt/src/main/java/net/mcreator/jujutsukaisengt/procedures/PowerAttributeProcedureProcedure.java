/*
 * At the end of each player tick, and only when the GT_LEVELING_SYSTEM game rule is on, ties
 * cursed-energy values to this mod's attributes. During a domain expansion it refreshes a short
 * Strength effect scaled by the POWERDOMAIN attribute. When GT_ATTRIBUTE_MAX_CE is also on, it
 * copies the CURSEFORMERMAX and CURSEPOWERFORMER values into jujutsucraft's player variables. It
 * then recomputes those attributes' base values from the player's technique, level and
 * BadluckLimit. Because the copy runs before the recompute, the variables lag the new base values
 * by one tick.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowerAttributeProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.getLevelData().getGameRules().getBoolean(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) : false) == true) {
				// Applied on the server side only. The 20-tick effect is re-added each tick, so it
				// lasts until about a second after the domain ends. The amplifier is POWERDOMAIN +
				// 5, rounded: a value of 3 gives amplifier 8, which is Strength IX.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 20, (int) Math.round(((LivingEntity) entity).getAttribute(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).getValue() + 5),
							false, true));
			}
			if (world.getLevelData().getGameRules().getBoolean(JujutsuKaisenGt2ModGameRules.GT_ATTRIBUTE_MAX_CE)) {
				if (true) {
					// Copies the attribute's full value, base plus modifiers, and syncs it to the
					// client. Nothing is written if the capability is absent.
					double _setval = ((LivingEntity) entity).getAttribute(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()).getValue();
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					double _setval = ((LivingEntity) entity).getAttribute(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()).getValue();
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerFormer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A technique of 1 or more sets the base to 200, and -1 or less sets it to 0.
				// Values strictly between, such as 0, leave the base as it was.
				if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique >= 1) {
					(entity instanceof LivingEntity _ent ? _ent.getAttribute(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()) : null).setBaseValue(200);
				} else if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique <= -1) {
					(entity instanceof LivingEntity _ent ? _ent.getAttribute(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()) : null).setBaseValue(0);
				}
				// The maximum reads CURSEPOWERFORMER after its base was set above. Example: former
				// 200, PlayerLevel 10 and BadluckLimit 2 give 200 + 200 × 12 = 2600. With a
				// technique of -1 or less, the maximum equals the former value, which is 0 unless
				// modifiers raise it.
				if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique >= 1) {
					(entity instanceof LivingEntity _ent ? _ent.getAttribute(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()) : null)
							.setBaseValue(200 + ((LivingEntity) entity).getAttribute(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()).getValue()
									* (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel
											+ ((JujutsuKaisenGt2ModVariables.PlayerVariables) entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckLimit));
				} else if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique <= -1) {
					(entity instanceof LivingEntity _ent ? _ent.getAttribute(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()) : null)
							.setBaseValue(((LivingEntity) entity).getAttribute(JujutsuKaisenGt2ModAttributes.CURSEPOWERFORMER.get()).getValue());
				}
			}
		}
	}
}
