/*
 * Lets a player carry two cursed technique values and restores one of them after using a
 * technique-changer item. Holding either changer item in either hand keeps a short IS_SELECTING
 * effect active and forces CursedTechniqueSwitch to 0. While selecting with switch 0, the current
 * jujutsucraft technique is copied into the CURSEDTECHNIQUE0 attribute's base value. Once the
 * effect lapses, the technique is written back from CURSEDTECHNIQUE1 or CURSEDTECHNIQUE0,
 * depending on the switch.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffect;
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
public class InitialAuthCursedTechniqueEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase makes the logic run once per player tick instead of twice.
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
		// Checks two item ids in both off hand and main hand, four tests in all. Non-living
		// entities are tested against the empty stack, which matches neither id.
		if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:cursed_technique_changer"))
				|| (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:cursed_technique_changer"))
				|| (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraftv:cursed_technique_changer_v"))
				|| (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraftv:cursed_technique_changer_v"))) {
			// The 5-tick effect is reapplied on every tick the item is held, so it ends 5 ticks
			// after the item leaves both hands. It is added on the server only.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance((MobEffect) JujutsuKaisenGt2ModMobEffects.IS_SELECTING.get(), 5, 0));
			{
				// Holding the item always resets the switch to 0 and syncs it, so selection always
				// records into slot 0.
				double _setval = 0;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueSwitch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// While selecting, slot 0 follows whatever technique is currently chosen. The base value
		// is set only when it differs, so an unchanged tick writes nothing.
		if ((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.IS_SELECTING.get()))
				&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 0)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity)
							.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_())
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get())
						.m_22100_((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
		} else if (!(entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.IS_SELECTING.get()))) {
			// After selecting ends, the switch picks the slot whose base value overwrites
			// PlayerCurseTechnique. Example: switch 1, CURSEDTECHNIQUE1 base 5, current technique
			// 3, so the technique becomes 5 and is synced. The comparison skips the write and sync
			// once they match.
			if (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 1)) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity)
								.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()).m_22115_()) {
					double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()).m_22115_();
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 0)) {
				// Switch 0 restores from slot 0 instead. Any other switch value leaves the
				// technique unchanged.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity)
								.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_()) {
					double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_();
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
