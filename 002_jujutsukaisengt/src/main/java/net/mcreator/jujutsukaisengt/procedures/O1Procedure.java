/*
 * Uses an item held in the off hand to copy a technique, and adds one Rika effect on top of
 * another. When the entity has RIKA_1 with 5900 ticks or fewer left, it gains RIKA_3 on the server
 * side. When a game rule allows it and the off-hand item carries the forge:imitate_type tag and is
 * not on cooldown, several things happen in order: the item's "skill" value sets the amplifier of
 * a COPY effect, that amplifier is stored as the other mod's player curse technique, one item is
 * taken from the stack and a cooldown is set.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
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

@Mod.EventBusSubscriber
public class O1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
	}

	public static void execute(LevelAccessor world, Entity entity) {
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: RIKA_1 with 6000 ticks left is skipped and with 5900 left it passes. The
		// ternary's fallback of 0 is never reached because the effect was just confirmed.
		if (entity instanceof LivingEntity _entGetArmor
		    && _entGetArmor.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())
		    && (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) ? _livEnt0.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()).m_19557_() : 0) <= 5900)
		    && entity instanceof LivingEntity _entity
		    && !_entity.m_9236_().m_5776_()) {
			// RIKA_3 lasts 1210 ticks at amplifier 0, with the ambient and particle flags off.
			_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_3.get(), 1210, 0, false, false));
		}
		// The cooldown test applies only to players, so other living entities pass it.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY_2)
		    && (entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))
		    && (!(entity instanceof Player _player) || !_player.m_36335_().m_41519_((entity instanceof LivingEntity _entity2
					? _entity2.m_21206_()
					: ItemStack.f_41583_).m_41720_()))) {
			// The switch is reset to -1 on this mod's capability before the copied technique is
			// stored in the other mod's capability.
			double cursedTechniqueSwitchValue = -1;
			entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedTechniqueSwitch = cursedTechniqueSwitchValue;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				// The amplifier is 1% of the item's "skill" NBT double, rounded: skill 1500 gives
				// 15, and a missing key reads 0 and gives 0.
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COPY.get(), 100, (int) Math.round(0.01 * (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill"))));
			}
			// The amplifier is read back after the effect is added, so the stored technique
			// matches it. On the client no effect is added here, so an existing COPY effect or 0
			// is used.
			double curseTechniqueValue = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())) ? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_() : 0);
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = curseTechniqueValue;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _tgt) {
				// The off-hand stack is copied, shrunk by one and put back, so a stack of 3
				// becomes 2.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_() - 1);
				_tgt.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_tgt instanceof Player _player) {
					_player.m_150109_().m_6596_();
				}
			}
			// A 120-tick cooldown goes on the off-hand item's type, which the cooldown test in the
			// outer condition then rejects.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_21206_() : ItemStack.f_41583_).m_41720_(), 120);
		}
	}
}
