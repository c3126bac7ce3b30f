/*
 * A Forge hook on entity right-clicks passes one hand's event to the private execute, and a public
 * two-entity overload also reaches it with a null event. That method checks the clicked target and
 * the clicking source. If they qualify, the target gets a short REVERSE_CURSED_TECHNIQUE instance
 * whose duration and amplifier depend on whether the target is flagged CursedSpirit. Unless the
 * source has SIX_EYES, it then takes 20 from the source's PlayerCursePower in the jujutsucraft
 * capability and syncs that capability.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReversalTechniqueOutputProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // The event's hand is compared with the player's m_7655_ value and any other hand is
        // dropped, so one click reaches execute through a single hand's event.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getLevel(), event.getTarget(), event.getEntity());
    }

    /**
     * Entry point for callers that have no interaction event; it forwards with a null event.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        execute(null, world, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // The target must fail the m_21023_ test for GUARD, and the source must not be flagged
        // CursedSpirit. The source must also pass m_21023_ for REVERSE_CURSED_TECHNIQUE and for
        // LEFT_HAND_EFFECT or RIGHT_HAND_EFFECT. A source that is not a LivingEntity fails those
        // effect tests.
        if ((!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.GUARD.get())))
                && ((!sourceentity.getPersistentData().m_128471_("CursedSpirit")) && ((sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())))
                && ((sourceentity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.LEFT_HAND_EFFECT.get()))
                || (sourceentity instanceof LivingEntity _livEnt17
                && _livEnt17.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.RIGHT_HAND_EFFECT.get())))))) {
            // A CursedSpirit target gets 10 ticks at its current amplifier (0 if absent) plus
            // Math.round(Output / 100 - 1), cast to int. For example, amplifier 2 with Output 300
            // gives 2 + 2 = 4. Output comes from a fresh PlayerVariables when the source lacks the
            // gt capability.
            if (entity.getPersistentData().m_128471_("CursedSpirit")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 10,
                            (int) ((entity instanceof LivingEntity _livEnt
                                    && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
                                    ? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
                                    .m_19564_()
                                    : 0)
                                    + Math.round(sourceentity
                                    .getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).Output
                                    / 100.0 - 1),
                            (false), (true)));
            } else if (!entity.getPersistentData().m_128471_("CursedSpirit")) {
                // Any other target gets 5 ticks at its unchanged current amplifier (0 if absent),
                // so repeated clicks renew it without raising it.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 5,
                            ((entity instanceof LivingEntity _livEnt
                                    && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
                                    ? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
                                    .m_19564_()
                                    : 0)
                                    + 0,
                            (false), (true)));
            }
            // Sources with SIX_EYES pay no cost.
            if (!(sourceentity instanceof LivingEntity _livingEntity0
                    && _livingEntity0.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()))) {
                {
                    // The new value is the current PlayerCursePower minus 20, with no lower bound,
                    // so 15 becomes -5.
                    double _setval = sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower
                            - 20;
                    // The write and sync happen only when the capability is present, so the
                    // fallback PlayerVariables from the read is never stored.
                    sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.PlayerCursePower = _setval;
                                capability.syncPlayerVariables(sourceentity);
                            });
                }
            }
        }
    }
}
