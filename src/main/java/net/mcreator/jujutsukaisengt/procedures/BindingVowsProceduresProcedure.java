/*
 * Applies the chosen binding vow on each player tick while the GT_BINDING_VOW_CONFIGURE game rule
 * is on. The GT capability's BindingVow picks one branch. Vow 1 announces the selected technique
 * once per CURSED_TECHNIQUE activation and may raise cnt6. Vow 2 counts active calls in binding6
 * before releasing cnt6, and vow 3 pins cnt6 at 2. Whatever the vow value, an active
 * CURSED_TECHNIQUE effect also keeps BINDING_VOW_COOLDOWN renewed.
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

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_BINDING_VOW_CONFIGURE)) {
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 1) {
				if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
					// BindingVow1 is a once-per-activation flag. The say command runs the first
					// time the effect is seen and the flag is set to 1. The flag is cleared to 0
					// only after the effect is gone, so the next activation announces again.
					if (!(entity.getPersistentData().m_128459_("BindingVow1") >= 1)) {
						{
							Entity _ent = entity;
							// The command is issued from the entity's position and rotation with
							// permission level 4, and only when the level check passes and a
							// server is present.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"say " + (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName);
						}
						entity.getPersistentData().m_128347_("BindingVow1", 1);
					}
				} else if (!(entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
					if (entity.getPersistentData().m_128459_("BindingVow1") >= 1)
						entity.getPersistentData().m_128347_("BindingVow1", 0);
				}
				// Lifts cnt6 to the GT_REVEALING_ONE_HAND rule value when cnt6 is at least 5 but
				// below it. With a rule value of 20, cnt6 7 becomes 20 while 3 and 25 stay
				// unchanged.
				if (entity.getPersistentData().m_128459_("cnt6") >= 5 && entity.getPersistentData().m_128459_("cnt6") < world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_REVEALING_ONE_HAND))
					entity.getPersistentData().m_128347_("cnt6", world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_REVEALING_ONE_HAND));
			} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 2) {
				if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
					// binding6 counts consecutive calls with CURSED_TECHNIQUE active and drops to
					// 0 as soon as the effect is missing.
					entity.getPersistentData().m_128347_("binding6", (entity.getPersistentData().m_128459_("binding6")) + 1);
				} else if (!(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())))
					entity.getPersistentData().m_128347_("binding6", 0);
				// Until binding6 reaches 100, cnt6 is forced to -5 and cnt5 to 5 on every call.
				// From the 100th consecutive active call on, cnt6 takes the GT_BINDING_VOW_2 rule
				// value each time.
				if (entity.getPersistentData().m_128459_("binding6") < 100) {
					entity.getPersistentData().m_128347_("cnt6", -5);
					entity.getPersistentData().m_128347_("cnt5", 5);
				} else if (entity.getPersistentData().m_128459_("binding6") >= 100) {
					entity.getPersistentData().m_128347_("cnt6", world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_BINDING_VOW_2));
				}
			} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 3) {
				if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))
					entity.getPersistentData().m_128347_("cnt6", 2);
			}
			// Re-applying a 100-tick cooldown on every call keeps it topped up while the technique
			// is active, so it lasts until about 100 ticks after the effect ends.
			if (((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) && (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())))
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.BINDING_VOW_COOLDOWN.get(), 100, 0, false, false));
		}
	}
}
