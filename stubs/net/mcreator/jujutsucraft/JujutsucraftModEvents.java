// Stand-in for the base mod's event procedures that reach the add-on's mixin targets: the player tick (second technique, Infinity), the Infinity check on an attack, and the damage calculation of a hit.
package net.mcreator.jujutsucraft;

import net.mcreator.jujutsucraft.procedures.AntiInfinityProcedure;
import net.mcreator.jujutsucraft.procedures.DamageFixProcedure;
import net.mcreator.jujutsucraft.procedures.InfinityActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.PlayerTickSecondTechniqueProcedure;
import net.mcreator.jujutsucraft.procedures.WhenPlayerActiveTickInfinityProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class JujutsucraftModEvents {
	private static MobEffect infinity() {
		return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsucraft:infinity_effect"));
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || event.side != LogicalSide.SERVER)
			return;
		Player player = event.player;
		PlayerTickSecondTechniqueProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		WhenPlayerActiveTickInfinityProcedure.execute(player);
		if (player.m_21023_(infinity()))
			InfinityActiveTickProcedure.execute(player.m_9236_(), player);
	}

	/** Infinity stops an attack unless the attacker gets past it. */
	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {
		Entity attacker = event.getSource().m_7639_();
		if (attacker != null && event.getEntity().m_21023_(infinity()) && !AntiInfinityProcedure.execute(attacker))
			event.setCanceled(true);
	}

	/** The hit's damage goes through the attacker's "Damage" value and DamageFixProcedure; a direct hit counts as a physical attack. */
	@SubscribeEvent
	public static void onHurt(LivingHurtEvent event) {
		Entity attacker = event.getSource().m_7639_();
		if (attacker == null)
			return;
		attacker.getPersistentData().m_128379_("attack", event.getSource().m_7640_() == attacker);
		attacker.getPersistentData().m_128347_("Damage", event.getAmount());
		DamageFixProcedure.execute(attacker);
		event.setAmount((float) attacker.getPersistentData().m_128459_("Damage"));
	}
}
