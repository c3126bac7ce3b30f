/*
 * Takes over CursedTechniqueChosoProcedure.execute: the injection runs at the head and cancels at
 * once, so only the dispatch here runs. It reads the entity's persistent "skill" number and hands
 * each listed value to one procedure. Most of those procedures are found by class name through
 * reflection, and a few are called directly. Any other value sends "WIP Choso" to a player and
 * passes CURSED_TECHNIQUE to m_21195_.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueChosoProcedure;
import net.mcreator.jujutsukaisengt.BloodAmmoShoot;
import net.mcreator.jujutsukaisengt.DagonWaterSkillReplica;
import net.mcreator.jujutsukaisengt.procedures.ChosoProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CursedTechniqueChosoProcedure.class, remap = false)
public class CursedTechniqueProcedureMixin {

    /**
     * ci.cancel() is only permitted because the injection is marked cancellable.
     */
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // Cancelling before the null check means a null entity also skips the original body and
        // results in nothing at all.
        ci.cancel();

        if (entity == null)
            return;

        // The "skill" key is read as a double and compared exactly, so 1005.0 matches, but 1005.5
        // or an unlisted value such as 1011 falls through to the final else.
        double skill = entity.getPersistentData().m_128459_("skill");
        if (skill == 1005) {
            // Reflection resolves the class and method on every call. A missing class, a signature
            // mismatch or an exception inside the procedure is caught, printed and swallowed, so
            // that skill simply has no effect.
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueSlicingExorcismProcedure");
                clazz.getMethod("execute", LevelAccessor.class, Entity.class).invoke(null, world, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1003) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure");
                // The reflective lookup must list the exact parameter types, with double.class for
                // the primitives; these branches forward the x, y, z arguments they were given.
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1004) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.AttackTackleProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1006) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueConvergenceProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1007) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1008) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.SupernovaProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1009) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueFlowingRedScaleProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1010) {
            // Unlike the reflective branches, this passes the entity's own position from m_20185_,
            // m_20186_ and m_20189_ instead of the x, y, z arguments.
            BloodAmmoShoot.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
        } else if (skill == 1015) {
            // Skills 1015 and 1017 call their classes directly without a try block, so an
            // exception there is not caught here and reaches the caller.
            ChosoProcedure.execute(world, entity);
        } else if (skill == 1016) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.DagonWaterSkillProcedure");
                clazz.getMethod("execute", LevelAccessor.class, Entity.class).invoke(null, world, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1017) {
            DagonWaterSkillReplica.execute(world, entity);
        } else if (skill == 1018) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.TechniqueWingKingProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1019) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.KechizuPoizonProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else if (skill == 1020) {
            try {
                Class<?> clazz = Class.forName("net.mcreator.jujutsucraft.procedures.ChosoDomainExpansionProcedure");
                clazz.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class).invoke(null, world, x, y, z, entity);
            } catch (Exception e) { e.printStackTrace(); }
        } else {
            // The message is sent only when m_5776_ is false for the player's level; a non-player
            // living entity gets only the m_21195_ call.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("WIP Choso"), false);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
        }
    }
}
