/*
 * While the entity's persistent BaseCursePower is between 0 and 1000 inclusive, each call renews
 * REVERSE_CURSED_TECHNIQUE for 10 ticks at its current amplifier (0 if absent), with the last flag
 * false. It then lowers BaseCursePower by 0.5, and values outside the range are left untouched.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RoundDeerTotalityOnEffectActiveTick2Procedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (((entity.getPersistentData().m_128459_("BaseCursePower")) >= 0
                && ((entity.getPersistentData().m_128459_("BaseCursePower")) <= 1000))) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 10,
                        ((entity instanceof LivingEntity _livEnt
                                && _livEnt.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
                                ? _livEnt.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
                                .m_19564_()
                                : 0)
                                + 0,
                        (false), (false)));
            // The drain runs even when the entity is not living. From 1000 the loop lasts 2001
            // calls: the call at 0 still applies the effect and leaves -0.5, which is out of
            // range.
            entity.getPersistentData().m_128347_("BaseCursePower", (entity.getPersistentData().m_128459_("BaseCursePower")) - 0.5);
        }
    }
}
