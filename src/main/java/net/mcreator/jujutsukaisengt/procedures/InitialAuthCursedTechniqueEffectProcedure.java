/*
 * At the end of each player tick, keeps the JujutsuCraft PlayerCurseTechnique value in step with
 * one of two technique attributes. CursedTechniqueSwitch 1 selects CURSEDTECHNIQUE1, 0 selects
 * CURSEDTECHNIQUE0, and any other value touches neither. The persistent doubles OldTech and
 * NewTech detect a change of technique, which is pushed into the chosen attribute. With no pending
 * change, the attribute's base value is copied back into the capability and synced.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InitialAuthCursedTechniqueEffectProcedure {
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
        // A mismatch with OldTech means the technique changed since OldTech was last stored.
        // NewTech captures the new value at once, while OldTech only catches up in the queued
        // task.
        if (entity.getPersistentData().m_128459_("OldTech") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) {
            entity.getPersistentData().m_128347_("NewTech", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
            // Because of the one-tick delay, OldTech is still stale for the rest of this call, so
            // the switch branches below still see the change.
            JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
                entity.getPersistentData().m_128347_("OldTech", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
            });
        }
        // Example with switch 1: technique goes from 3 to 5, NewTech becomes 5 and
        // CURSEDTECHNIQUE1's base becomes 5, so the comparison after it finds them equal and
        // writes nothing back.
        if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 1) {
            if (entity.getPersistentData().m_128459_("OldTech") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) {
                // Shown on each tick while OldTech still differs, not just once.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Changing Technique..."), false);
                (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()))
                        .m_22100_(entity.getPersistentData().m_128459_("NewTech"));
            }
            // With no change pending, any difference means the attribute base wins and overwrites
            // the capability value.
            if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity)
                            .m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get())
                            .m_22115_()) {
                {
                    // Held in a local because the lambda needs an effectively final value.
                    double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()).m_22115_();
                    entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.PlayerCurseTechnique = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        } else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 0) {
            // Mirror of the switch-1 branch, using CURSEDTECHNIQUE0 instead.
            if (entity.getPersistentData().m_128459_("OldTech") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Changing Technique..."), false);
                (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()))
                        .m_22100_(entity.getPersistentData().m_128459_("NewTech"));
            }
            // As above, the CURSEDTECHNIQUE0 base overwrites a differing capability value.
            if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity)
                            .m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get())
                            .m_22115_()) {
                {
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
