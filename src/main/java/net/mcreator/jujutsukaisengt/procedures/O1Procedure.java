/*
 * At the end of each player tick, handles two separate cases. While RIKA_1 is active with an
 * m_19557_ value of 5900 or less, RIKA_3 is applied. In the second case the GT_ORIGINAL_COPY_2
 * rule must be on, and the off-hand must hold a forge:imitate_type item that is not flagged on the
 * player's m_36335_ tracker. That item is then used up to grant COPY, whose level becomes the
 * player's PlayerCurseTechnique.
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
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    /**
     * Entry point for callers with no event; the event argument is never read.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // RIKA_3 (1210, level 0, both flags false) is added again on every tick while this
        // condition holds.
        if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())
                && ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()) ? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()).m_19557_() : 0) <= 5900)) {
            if ((entity instanceof LivingEntity _entity) && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_3.get(), 1210, 0, false, false));
        }
        // m_21206_ is the stack that this branch later writes back into the off hand; non-living
        // entities use ItemStack.f_41583_ instead.
        if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY_2)
                && ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))
                        && !(entity instanceof Player _plRp3 && _plRp3.m_36335_()
                                .m_41519_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41720_())))) {
            {
                // -1 matches neither 0 nor 1, so InitialAuthCursedTechniqueEffectProcedure's two
                // attribute branches skip this player.
                double _setval = -1;
                entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.CursedTechniqueSwitch = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // COPY lasts 100, and its level is the item's "skill" tag × 0.01, rounded: skill 250
            // gives 2.5, which rounds to 3, and skill 40 gives 0.4, which rounds to 0.
            if ((entity instanceof LivingEntity _entity) && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COPY.get(), 100,
                        (int) Math.round((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") * 0.01)));
            {
                // Read back after the add, so the technique equals the new COPY level; it is 0 if
                // the effect was not added because m_5776_ was true.
                double _setval = (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())
                        ? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_()
                        : 0);
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerCurseTechnique = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Registers the item with 120 on the same m_36335_ tracker that the condition
            // consults.
            if (entity instanceof Player _plr)
                _plr.m_36335_()
                        .m_41524_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41720_(), 120);
            if (entity instanceof LivingEntity) {
                // A copy with its count lowered by one replaces the off-hand stack, so one item is
                // spent per use and a single item leaves a count of 0.
                ItemStack _setstack = (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41777_();
                _setstack.m_41764_((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41613_() - 1);
                ((LivingEntity) entity).m_21008_(InteractionHand.OFF_HAND, _setstack);
                // Marks the inventory changed after the direct slot write.
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
        }
    }
}
