/*
 * Checks each living-hurt event to see whether a heavy hit should also cut a slice off the
 * target's value read by m_21223_. The event handler passes the hurt entity, the entity from the
 * damage source's m_7639_ and the amount to the private execute, which reads only those entities'
 * effects and type tags and never changes the event. The public overload runs the same check
 * without an event.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeforeEntityIsHurt6Procedure {

    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) {
        if (event == null || event.getEntity() == null)
            return;

        // The source entity comes from m_7639_ on the damage source, and execute returns at once
        // if it is null.
        execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
    }

    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
        execute(null, world, entity, sourceentity, amount);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
        if (entity == null || sourceentity == null)
            return;

        // Outer gate: the target must have NEUTRALIZATION and its type must lack the
        // forge:not_living tag. A non-living entity fails the effect test because that check falls
        // back to false.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.NEUTRALIZATION.get()) : false) ? 1 : 0) == 1
                && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))) {
            // Inner gate: the target has none of the four listed effects and the hit is over 30.
            // The source's f_19600_ level must also be at least 15 above the target's, and each
            // side counts 0 when it lacks the effect. For example, a source at level 20 passes a
            // target at level 5 but not one at 6, and when neither has the effect the test is 0 <=
            // -15, which fails.
            if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) : false) ? 1 : 0) != 1
                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) : false) ? 1
                            : 0) != 1
                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())
                            : false) ? 1 : 0) != 1
                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get())
                            : false) ? 1 : 0) != 1
                    && ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
                            ? (_livEnt.m_21124_(MobEffects.f_19600_).m_19564_())
                            : 0) <= ((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
                                    ? (_livEnt.m_21124_(MobEffects.f_19600_).m_19564_())
                                    : 0) - 15))
                    && amount > 30 && entity instanceof LivingEntity _entity) {
                // The new value is the target's m_21223_ minus 1% of its m_21233_, so 50 and 200
                // give 50 - 2 = 48. The size of the hit does not change this cut.
                _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
                        - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
            }
        }
    }
}
