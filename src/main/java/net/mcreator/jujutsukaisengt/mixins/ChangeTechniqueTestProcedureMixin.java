/*
 * Replaces the whole body of ChangeTechniqueTestProcedure.execute with a check that returns true
 * when the chosen slot must be refused. For a ServerPlayer outside creative mode, it tests slot 20
 * and then specific slots for the rounded technique id. These tests use advancements, mob effects
 * and a game rule, and their results collect in one flag. Unless that flag is already set,
 * ChangeTechniqueTest2Procedure is consulted as well, so either check can block. A null entity or
 * any entity that is not a ServerPlayer gets false.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.ChangeTechniqueTest2Procedure;
import net.mcreator.jujutsucraft.procedures.ChangeTechniqueTestProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ChangeTechniqueTestProcedure.class, remap = false, priority = - 2)
public abstract class ChangeTechniqueTestProcedureMixin {

    /**
     * Overwrite replaces the target body entirely, so this signature must match the target's; a
     * return of true means blocked and false means allowed.
     */
    @Overwrite
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, double techniqueId, double selectedSlot) {
        if(entity == null)
            return false;
        if(entity instanceof ServerPlayer player) {
            // Slots 0 to 2 are never blocked and also skip ChangeTechniqueTest2Procedure; a
            // fractional slot such as 2.5 is not caught by this range test.
            if((selectedSlot >= 0 && selectedSlot <= 2))
                return false;

            boolean isCreative = player.f_8941_.m_9290_() == GameType.CREATIVE;
            boolean isBlocked = false;

            // Creative players skip every check below, so isBlocked stays false and only
            // ChangeTechniqueTest2Procedure decides.
            if(!isCreative){
                // Slot 20 is checked for every technique id and passes if either the domain
                // mastery advancement or the SUKUNA_EFFECT check holds.
                if(selectedSlot == 20){
                    boolean hasDomainMastery = hasAdvancement(player, "jujutsucraft:mastery_domain_expansion");
                    boolean isSukuna = player.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get());

                    if(!hasDomainMastery && !isSukuna)
                        isBlocked = true;
                }

                // Rounding sends ids such as 1.6 to case 2; ids with no case here keep only the
                // slot 20 result.
                switch ((int)Math.round(techniqueId)){
                    case 1:
                        if (selectedSlot == 7 && !player.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) && !hasAdvancement(player, "jujutsucraft:skill_open"))
                            isBlocked = true;
                        break;
                    case 2:
                        // Slot 4 passes with the infinity advancement alone, or else only with
                        // both CAN_TELEPORT and the GT_INFINITY_TELEPORT rule; for example, no
                        // advancement with the effect held but the rule off gives blocked.
                        if (selectedSlot == 4){
                            boolean hasInfinitySkill = hasAdvancement(player, "jujutsucraft:skill_infinity");
                            boolean hasTeleportEffect = player.m_21023_(JujutsuKaisenGt2ModMobEffects.CAN_TELEPORT.get());
                            boolean isTeleportRuleEnabled = world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_INFINITY_TELEPORT);

                            if (!hasInfinitySkill && (!hasTeleportEffect || !isTeleportRuleEnabled))
                                isBlocked = true;
                        }

                        if (selectedSlot == 5 && !hasAdvancement(player, "jujutsucraft:skill_infinity"))
                            isBlocked = true;

                        if (selectedSlot == 7 && !hasAdvancement(player, "jujutsucraft:skill_cursed_technique_reversal_red"))
                            isBlocked = true;

                        if (selectedSlot == 15 && !hasAdvancement(player, "jujutsucraft:skill_hollow_technique_purple"))
                            isBlocked = true;
                        break;
                    case 10:
                        if (selectedSlot == 6 && !hasAdvancement(player, "jujutsucraft:skill_convergence"))
                            isBlocked = true;
                        if (selectedSlot == 7 && !hasAdvancement(player, "jujutsucraft:skill_piercing_blood"))
                            isBlocked = true;
                        if (selectedSlot == 8 && !hasAdvancement(player, "jujutsucraft:skill_supernova"))
                            isBlocked = true;
                        if (selectedSlot == 9 && !hasAdvancement(player, "jujutsucraft:skill_flowing_red_scale"))
                            isBlocked = true;
                        if (selectedSlot == 16 && !hasAdvancement(player, "jujutsucraft:skill_blood_wave"))
                            isBlocked = true;
                        if (selectedSlot == 18 && !hasAdvancement(player, "jujutsucraft:battle_eso"))
                            isBlocked = true;
                        // Slot 17 needs CAN_TSUNAMI with an m_19564_ value of at least 3; a
                        // missing effect yields null and blocks, as does a value of 2.
                        if (selectedSlot == 17){
                            MobEffectInstance effectInstance = player.m_21124_(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get());
                            if (effectInstance == null || effectInstance.m_19564_() < 3){
                                isBlocked = true;
                            }
                        }
                        // When DEATH_PAINTING_BLOOD is present, slots 5 through 19 are blocked
                        // except 9 and 17, on top of the advancement checks above; for example,
                        // slot 8 stays blocked even with the supernova advancement.
                        if (player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get()))
                            if(selectedSlot != 9 && selectedSlot >= 5 && selectedSlot < 20 && selectedSlot != 17)
                                isBlocked = true;
                        break;
                }
            }
            // The || short-circuits, so ChangeTechniqueTest2Procedure runs only when nothing above
            // has already blocked the slot.
            return isBlocked || ChangeTechniqueTest2Procedure.execute(world, x, y, z, entity, techniqueId, selectedSlot);
        }
        return false;
    }

    /**
     * Looks the id up in the server's advancement list; an id with no matching advancement counts
     * as not earned instead of failing.
     */
    private static boolean hasAdvancement(ServerPlayer player, String id) {
        Advancement adv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id));
        if(adv == null) return false;
        return player.m_8960_().m_135996_(adv).m_8193_();
    }
}
