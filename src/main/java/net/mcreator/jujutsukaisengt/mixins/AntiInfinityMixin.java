/*
 * Replaces AntiInfinityProcedure.execute completely and returns true when the entity meets any of
 * several bypass conditions. The checks run in a fixed order and the first match decides. Three
 * mob effects are checked first. Then the "effectConfirm" values 3 and 4 pass outright. Otherwise
 * the held item decides, and failing that a Mahoraga helmet whose "skill205" value has reached
 * 100. Only players with technique 16 and two named entity classes may use that helmet.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.entity.CursedSpiritGrade010Entity;
import net.mcreator.jujutsucraft.entity.EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AntiInfinityProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = AntiInfinityProcedure.class, remap = false)
public abstract class AntiInfinityMixin {

    /**
     * Overwrite replaces the target method's whole body, so only the logic below decides the
     * result.
     */
    @Overwrite
    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        } else {
            if (entity instanceof LivingEntity livingEntity) {
                // Any one of these three effects returns true before persistent data is read, so
                // they work whatever the effectConfirm value is.
                if (livingEntity.m_21023_(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get())) {
                    return true;
                }

                if (livingEntity.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())) {
                    return true;
                }

                if (livingEntity.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get())) {
                    return true;
                }
            }

            // Only effectConfirm values exactly 3.0 or 4.0 return true without the item checks
            // (the else below). Every other value goes on to the item checks.
            double effectConfirm = entity.getPersistentData().m_128459_("effectConfirm");
            if (effectConfirm != 3.0 && effectConfirm != 4.0) {
                // A non-living entity gets the empty stack for both the hand and the head, so it
                // always ends with false on this path.
                ItemStack mainHand = entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_;
                if (mainHand.m_41720_() == JujutsucraftModItems.INVERTED_SPEAR_OF_HEAVEN.get()
                        || mainHand.m_41720_() == JujutsucraftModItems.BLACK_ROPE.get()) {
                    return true;
                } else {
                    ItemStack headItem = entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD)
                            : ItemStack.f_41583_;
                    // Either Mahoraga helmet variant starts the adaptation check. Any other head
                    // item returns false.
                    if (headItem.m_41720_() == JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get()
                            || headItem.m_41720_() == JujutsucraftModItems.MAHORAGA_BODY_HELMET.get()) {
                        boolean canUseAdaptation = false;
                        
                        // Verificar tanto jugadores como Mahoraga
                        if (entity instanceof Player player) {
                            // If the capability is absent, a new PlayerVariables instance stands
                            // in, so the technique check reads that object's fields.
                            JujutsucraftModVariables.PlayerVariables pVars = (JujutsucraftModVariables.PlayerVariables) player
                                    .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
                            // Technique 16 in either the first or the second slot is enough.
                            if (pVars.PlayerCurseTechnique == 16.0 || pVars.PlayerCurseTechnique2 == 16.0) {
                                canUseAdaptation = true;
                            }
                        } else if (entity instanceof EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity || 
                                   entity instanceof CursedSpiritGrade010Entity) {
                            // Mahoraga siempre puede adaptarse
                            canUseAdaptation = true;
                        }
                        
                        if (canUseAdaptation) {
                            // The threshold is read from the helmet stack's own tag, not from the
                            // entity. For example, 99.9 gives false and 100.0 gives true.
                            if (headItem.m_41784_().m_128459_("skill205") >= 100.0) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return false;
                    }
                }
            } else {
                return true;
            }
        }
    }
}
