/*
 * This fires only when the entity's AUTHENTIC_CURSED_TECHNIQUE or CURSED_TECHNIQUE_2 amplifier is
 * exactly 5, where an absent effect counts as 0. It then scans every entity in a box around the
 * caller, nearest first, for a partner. A partner has an equal friend_num, an OWNER_UUID string
 * equal to the caller's m_20149_ value, and a type in the forge:rika tag. For each match found
 * while the caller fails m_21023_ for both RIKA_1 and RIKA_3, it gives the caller RIKA_1 for 6000
 * ticks at amplifier 0, with the last flag false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Rika2OnEffectActiveTickProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (((entity instanceof LivingEntity _livEnt
                && _livEnt.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get())
                ? _livEnt.m_21124_((MobEffect) JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_()
                : 0) == 5
                || ((entity instanceof LivingEntity _livEnt1
                && _livEnt1.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get())
                ? _livEnt1.m_21124_((MobEffect) JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()).m_19564_()
                : 0) == 5))) {
            {
                Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                // m_82400_(500) grows the zero-size box at the caller by 500 on every side, giving
                // a 1000-wide cube. The predicate accepts every entity, including the caller, so
                // the self check below is needed. Sorting uses m_20238_ to the centre, so the
                // nearest partners are visited first.
                List<Entity> _entfound = world
                        .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true)
                        .stream().sorted(Comparator
                                .comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    // friend_num values are compared as doubles with ==, so any difference,
                    // however small, rejects a candidate.
                    if (((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData()
                            .m_128459_("friend_num"))
                            && ((entityiterator != entity) && ((entityiterator.getPersistentData().m_128461_("OWNER_UUID"))
                            .equals((entity.m_20149_()))
                            && ((entityiterator.m_6095_()
                            .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:rika"))))
                            && ((!(entity instanceof LivingEntity _livEnt11
                            && _livEnt11.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.RIKA_1.get())))
                            && ((!(entity instanceof LivingEntity _livEnt12
                            && _livEnt12.m_21023_((MobEffect) JujutsuKaisenGt2ModMobEffects.RIKA_3.get())))))))))) {
                        // The effect goes on the caller, never on the partner, and only when the
                        // caller's level m_5776_ is false.
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuKaisenGt2ModMobEffects.RIKA_1.get(), 6000,
                                    0, (false), (false)));
                    }
                }
            }
        }
    }
}
