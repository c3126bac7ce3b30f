/*
 * Replaces the body of the Choso cursed technique procedure. The head injection cancels the
 * original call and then picks an action from the entity's persistent "skill" number. Most skill
 * values reach a procedure class in the jujutsucraft procedures package by reflection, looked up
 * by name on each call. Skills 1010, 1015 and 1017 call this mod's own classes directly. Skill
 * 1007 chooses between two piercing blood versions from the amplifier of the can_tsunami effect.
 * Any number not listed sends a chat message and removes the cursed technique effect.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueChosoProcedure;
import net.mcreator.jujutsukaisengt.BloodAmmoShoot;
import net.mcreator.jujutsukaisengt.DagonWaterSkillReplica;
import net.mcreator.jujutsukaisengt.PiercingBloodHigh;
import net.mcreator.jujutsukaisengt.procedures.ChosoProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CursedTechniqueChosoProcedure.class, remap = false)
public class CursedTechniqueProcedureMixin {
   /**
    * The injection is cancellable and sits at HEAD, so the cancel below skips the whole original
    * execute and each branch here is the full behaviour for its skill.
    */
   @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
   private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
      // Cancelling before the null check means a null entity ends the call with nothing done at
      // all.
      ci.cancel();
      if (entity != null) {
         // Skill is matched by exact double equality, so a fractional value such as 1005.5 matches
         // no branch and falls to the final else.
         double skill = entity.getPersistentData().m_128459_("skill");
         
         if (skill == 1005.0) {
            try {
               // The class is found by name on every call. If the class, or a static execute with
               // exactly these parameter types, is not found, the exception is printed and the
               // skill does nothing. The same holds for every reflective branch below.
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueSlicingExorcismProcedure");
               // The target is null because execute is static. This branch and skill 1016 pass
               // only (world, entity), while the other reflective branches also pass x, y, z.
               clazz.getMethod("execute", LevelAccessor.class, Entity.class).invoke(null, world, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1003.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure");
               // The lookup needs the primitive double.class. A method declared with boxed Double
               // parameters would not match and would end in the catch.
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1004.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.AttackTackleProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1006.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueConvergenceProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1007.0) {
            boolean isHighVersion = false;
            // The effect is looked up in the Forge registry by id on each call. Only living
            // entities can count as the high version; any other entity takes the reflective path.
            if (entity instanceof LivingEntity livingEntity 
                    && livingEntity.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsu_kaisen_gt_2:can_tsunami")))) {
               MobEffectInstance effect = livingEntity.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsu_kaisen_gt_2:can_tsunami")));
               // The amplifier must be at least 6. For example, amplifier 6 runs
               // PiercingBloodHigh, while amplifier 5, a missing effect or a null instance runs
               // the jujutsucraft PiercingBloodProcedure.
               if (effect != null && effect.m_19564_() >= 6) {
                  isHighVersion = true;
               }
            }

            if (isHighVersion) {
               PiercingBloodHigh.execute(world, x, y, z, entity);
            } else {
               try {
                  Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure");
                  clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                          .invoke(null, world, x, y, z, entity);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         } else if (skill == 1008.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.SupernovaProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1009.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueFlowingRedScaleProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1010.0) {
            // This branch passes the entity's own coordinates, not the x, y, z handed to execute.
            BloodAmmoShoot.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
         } else if (skill == 1015.0) {
            // This mod's ChosoProcedure takes only world and entity, so the position arguments are
            // dropped.
            ChosoProcedure.execute(world, entity);
         } else if (skill == 1016.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.DagonWaterSkillProcedure");
               clazz.getMethod("execute", LevelAccessor.class, Entity.class).invoke(null, world, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1017.0) {
            // Skill 1017 is this mod's replica, while skill 1016 above still reaches the
            // jujutsucraft DagonWaterSkillProcedure by reflection.
            DagonWaterSkillReplica.execute(world, entity);
         } else if (skill == 1018.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueWingKingProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1019.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.KechizuPoizonProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (skill == 1020.0) {
            try {
               Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.ChosoDomainExpansionProcedure");
               clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                       .invoke(null, world, x, y, z, entity);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            // The message goes only to players, and only when the level check m_5776_ on their
            // level is false.
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
               player.m_5661_(Component.m_237113_("WIP Choso"), false);
            }

            if (entity instanceof LivingEntity livingEntity) {
               // Removing the cursed technique effect ends the technique for any living entity
               // whose skill number has no branch.
               livingEntity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
            }
         }
      }
   }
}
