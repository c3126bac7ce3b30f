/*
 * Keeps the player variable CursedTechniqueName2 in step with the "CT_Num" double on the stack in
 * the main hand, on every player tick and whenever execute(Entity) is called. Values 1 through 10
 * each select one technique name. Any other value, including 0 for a stack with no such key,
 * fractional values, or an empty hand, leaves the stored name as it is. A write and sync happen
 * only when the stored name differs, so holding the same stack causes one sync rather than one per
 * tick.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Ctn3Procedure {
	/**
	 * Registered automatically on the event bus through the class annotation.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick the work runs once, after the player's own
		// tick logic.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, which the private overload never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each block below reads the main-hand tag again. The blocks test distinct whole numbers, so
	 * at most one of them can match on a given call.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is ignored. A non-living entity is treated as holding an empty stack,
		// whose CT_Num reads 0, so no block matches.
		if (entity == null)
			return;
		// Example: a held stack with CT_Num 1.0 and a stored name "Limitless" gives "Shrine" and
		// one sync. On the next tick the equals check is false, so nothing more is sent.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 1) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Shrine")))) {
				{
					String setval = "Shrine";
					// setval is a local constant, so the lambda can capture it. Without the
					// capability, ifPresent does nothing, and the check above runs again every
					// tick.
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// With CT_Num 2.0 the target name is "Limitless". Switching from a value-1 stack to a
		// value-2 stack overwrites "Shrine" on the very next tick.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 2) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Limitless")))) {
				{
					String setval = "Limitless";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 3 maps to the name "Curse Speech", which contains a space. The equals comparison
		// is exact and case-sensitive, so "curse speech" would be rewritten.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 3) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Curse Speech")))) {
				{
					String setval = "Curse Speech";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 4 maps to "Flame". A value such as 4.5 matches neither this block nor the next
		// one.
		if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 4) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Flame")))) {
				{
					String setval = "Flame";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 5 maps to "Copy".
		if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 5) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Copy")))) {
				{
					String setval = "Copy";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 6 maps to "Ten Shadows".
		if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 6) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Ten Shadows")))) {
				{
					String setval = "Ten Shadows";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 7 maps to "Lightning Discharge".
		if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 7) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Lightning Discharge")))) {
				{
					String setval = "Lightning Discharge";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 8 maps to "Disaster Tides".
		if ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 8) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Disaster Tides")))) {
				{
					String setval = "Disaster Tides";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 9 maps to "Star Rage".
		if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 9) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Star Rage")))) {
				{
					String setval = "Star Rage";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 10 is the highest number handled. A stack with CT_Num 11 keeps whatever name was
		// stored before.
		if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("CT_Num")) == 10) {
			if (!((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2.equals(("Blood Manipulation")))) {
				{
					String setval = "Blood Manipulation";
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						JujutsuKaisenGt2ModVariables.PlayerVariables capability = (JujutsuKaisenGt2ModVariables.PlayerVariables) cap;
						capability.CursedTechniqueName2 = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
