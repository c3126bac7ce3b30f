/*
 * Each player tick, when the leveling gamerule is on and the stat point limit is nonzero, turns
 * the mod's stat attributes into combat values. A short strength-style effect is reapplied from
 * the domain and energy stats. The base attack damage is set through a server command from the
 * physical stat and attack speed. An optional gamerule copies the max cursed energy attribute into
 * the capability and then recomputes that attribute's base.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
			// Runs once per player tick, in the end phase, on whichever side fires the event.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for other procedures. The entity must be a LivingEntity that carries these
	 * attributes, because later steps cast it directly.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM)) {
			return;
		}
		// A stat point limit of 0 switches the whole procedure off, the same as disabling
		// leveling.
		if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STAT_POINT_LIMIT) == 0) {
			return;
		}
		// Strength bonus scales with the domain and energy stats
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? 1 : 0) == 1) {
			// Example: domain 2 and energy 3 give round(2.4 + 2.7 + 5) = 10 as the amplifier. The
			// effect lasts 20 ticks and is reapplied every tick, so it ends about a second after
			// the condition stops.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_() >= 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20,
							(int) (Math.round(
									((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_() * 1.2D + ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() * 0.9D
											+ 5)),
							false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? 1 : 0) == 0
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? 1 : 0) == 1) {
			// Used only when no domain expansion is active. Energy 3 gives amplifier round(3 + 5)
			// = 8, and energy below 2 gives nothing.
			if (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() >= 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, (int) (Math.round(((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() + 5)), false, false));
			}
		}
		// Attack damage is rewritten only outside a cursed technique. Example: physical 4 and
		// attack speed 4 give base round(12.0) = 12.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? 1 : 0) == 0) {
			{
				Entity _ent = entity;
				// The command runs with permission level 4 and the entity as its source, so @s
				// targets this entity. It is skipped on the client and when there is no server.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("attribute @s minecraft:generic.attack_damage base set " + Math.round((((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22135_()
									+ ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()) * 1.5)));
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ATTRIBUTE_MAX_CE)) {
			// The capability gets the attribute value from before the base is rewritten below, so
			// a base change reaches PlayerCursePowerMAX on the next tick. Example: domain 2 and
			// energy 3 set the base to 200 * 5 = 1000.
			double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get()).m_22135_();
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCursePowerMAX = _setval;
				capability.syncPlayerVariables(entity);
			});
			((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEFORMERMAX.get())
					.m_22100_(200 * (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_() + ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_()));
		}
	}
}
