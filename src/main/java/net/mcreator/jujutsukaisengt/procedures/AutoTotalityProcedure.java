/*
 * On each player tick, and on direct calls, gives a Ten Shadows user the totality items and
 * effects whose persistent keys are marked. Nothing happens unless the GT_TOTALITY_MEGUMI game
 * rule is on and PlayerCurseTechnique2 is 6. TenShadowsTechnique10, 5 and 9 are then checked in
 * turn. Each one that equals -2 while its matching totality effect is absent gives the player one
 * item and applies that effect.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class AutoTotalityProcedure {
	/**
	 * Runs only in the END phase, so the check happens once per player tick rather than in both
	 * phases.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_TOTALITY_MEGUMI)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 6) {
				// The totality effect doubles as the marker that this grant already happened. Once
				// the effect has been applied, this check fails and no further item is given on
				// later ticks.
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique10") == -2 && !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsuKaisenGt2ModMobEffects.PIERCING_OX_TOTALITY.get()))) {
					if (entity instanceof Player _player) {
						// giveItemToPlayer puts the stack into the player's inventory and drops it
						// at the player if it does not fit. Living entities that are not players
						// skip the item and only get the effect.
						ItemStack _setstack = new ItemStack(JujutsuKaisenGt2ModItems.PIERCING_OX_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Applied with duration -1 and amplifier 0, and only when the level check
					// passes.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.PIERCING_OX_TOTALITY.get(), -1, 0, false, false));
				}
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique5") == -2 && !(entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsuKaisenGt2ModMobEffects.GREAT_SERPENT_TOTALITY.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(JujutsuKaisenGt2ModItems.GREAT_SERPENT_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GREAT_SERPENT_TOTALITY.get(), -1, 0, false, false));
				}
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique9") == -2 && !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsuKaisenGt2ModMobEffects.ROUND_DEER_TOTALITY.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(JujutsuKaisenGt2ModItems.ROUND_DEER_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ROUND_DEER_TOTALITY.get(), -1, 0, false, false));
				}
			}
		}
	}
}
