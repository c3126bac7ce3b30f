/*
 * Runs on every player tick to apply the binding vow stored as BindingVow in this mod's player
 * capability, keyed to whether the other mod's CURSED_TECHNIQUE effect is present. Vows 1 to 3
 * each adjust persistent-data counters such as cnt6, cnt5, binding6 and the BindingVow1 flag, some
 * using game-rule values. After the vow branch, any entity with CURSED_TECHNIQUE also gets
 * BINDING_VOW_COOLDOWN.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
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
public class BindingVowsProceduresProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * The event argument is never read by the body, so passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so BindingVow then takes
		// that object's default.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 1) {
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
				// BindingVow1 acts as a once-per-activation flag: the announcement fires on the
				// first tick the effect is seen, and the flag blocks repeats until the effect
				// ends.
				if (!(entity.getPersistentData().m_128459_("BindingVow1") >= 1)) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Runs a say command as the entity at permission level 4, broadcasting
							// the technique name from the other mod's variables; skipped when
							// m_5776_ is true or no server exists.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("say " + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
											.PlayerSelectCurseTechniqueName));
						}
					}
					entity.getPersistentData().m_128347_("BindingVow1", 1);
				}
			} else if (!(entity instanceof LivingEntity _livEnt01 && _livEnt01.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
				// Clearing the flag lets the next activation announce again.
				if (entity.getPersistentData().m_128459_("BindingVow1") >= 1) {
					entity.getPersistentData().m_128347_("BindingVow1", 0);
				}
			}
			// Raises cnt6 to the GT_REVEALING_ONE_HAND value when it is at least 5 but below it;
			// with the rule at 10, cnt6 of 6 becomes 10, while 4 or 12 stay unchanged.
			if (entity.getPersistentData().m_128459_("cnt6") >= 5
					&& entity.getPersistentData().m_128459_("cnt6") < world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_REVEALING_ONE_HAND)) {
				entity.getPersistentData().m_128347_("cnt6", (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_REVEALING_ONE_HAND)));
			}
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 2) {
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
				// binding6 counts consecutive ticks with the effect and resets to 0 without it.
				entity.getPersistentData().m_128347_("binding6", (entity.getPersistentData().m_128459_("binding6") + 1));
			} else if (!(entity instanceof LivingEntity _livEnt01 && _livEnt01.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
				entity.getPersistentData().m_128347_("binding6", 0);
			}
			// Below 100, cnt6 is pinned to -5 and cnt5 to 5 each tick; since the increment runs
			// first, the 100th consecutive tick already sets cnt6 to GT_BINDING_VOW_2.
			if (entity.getPersistentData().m_128459_("binding6") < 100) {
				entity.getPersistentData().m_128347_("cnt6", -5);
				entity.getPersistentData().m_128347_("cnt5", 5);
			} else if (entity.getPersistentData().m_128459_("binding6") >= 100) {
				entity.getPersistentData().m_128347_("cnt6", (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_BINDING_VOW_2)));
			}
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 3) {
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
				// While the effect lasts, cnt6 stays at 3 and MobEffects.f_19613_ is reapplied
				// each tick for 120 ticks, amplifier 0, both flags false.
				entity.getPersistentData().m_128347_("cnt6", 3);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0, false, false));
				}
			}
		}
		// Applies for every vow value, including 0, reapplying a 100-tick cooldown each tick.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((JujutsuKaisenGt2ModMobEffects.BINDING_VOW_COOLDOWN.get()), 100, 0, false, false));
			}
		}
	}
}
