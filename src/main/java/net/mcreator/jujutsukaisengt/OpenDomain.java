/*
 * Extends the end of a domain-opening execute method. When the entity's domain expansion effect
 * value is 1 or higher, it cancels the callback and starts the domain chosen by the entity's
 * persistent skill_domain number. For most domain numbers, the shared DomainExpansionRadius in the
 * world's map variables is multiplied by 4.5 before the matching Active procedure runs and divided
 * by 4.5 afterwards, so the procedure sees the enlarged radius only during its call. The multiply,
 * the dispatch and the divide must stay in that order, and each radius change is followed by
 * syncData.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AuthenticMutualLoveActiveProcedure;
import net.mcreator.jujutsucraft.procedures.CeremonialSeaofLightActiveProcedure;
import net.mcreator.jujutsucraft.procedures.ChimeraShadowGardenActiveProcedure;
import net.mcreator.jujutsucraft.procedures.ChosoDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.CoffinoftheIronMountainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.DeadlySentencingActiveProcedure;
import net.mcreator.jujutsucraft.procedures.DomainExpansionTodoActiveProcedure;
import net.mcreator.jujutsucraft.procedures.GraveyardDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.HorizonOfTheCaptivatingSkandhaActiveProcedure;
import net.mcreator.jujutsucraft.procedures.IdleDeathGambleActiveProcedure;
import net.mcreator.jujutsucraft.procedures.ItadoriDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.JunpeiDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.KashimoDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.KurourushiDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.MalevolentShrineActiveProcedure;
import net.mcreator.jujutsucraft.procedures.MeimeiDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.NanamiDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.NishimiyaDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.OgiDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.RozetsuDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.SelfEmbodimentOfPerfectionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.TakumaInoDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.TimeCellMoonPalaceActiveProcedure;
import net.mcreator.jujutsucraft.procedures.TsukumoDomainExpansionActiveProcedure;
import net.mcreator.jujutsucraft.procedures.UnlimitedVoidActiveProcedure;
import net.mcreator.jujutsucraft.procedures.UraumeDomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.WombProfusionActiveProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OpenDomain.class)
public class OpenDomain {
    /**
     * Injected at TAIL with remap=false, so it runs after the body of the target execute method
     * and finds that method by its plain name; the parameters mirror that method's arguments plus
     * the callback.
     */
    @Inject(method = "execute", at = @At("TAIL"), cancellable = true, remap = false)
    private static void execute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity == null)
            return;
        // Yields 0 for entities that are not a LivingEntity or that fail the first effect check,
        // so only an effect value of 1 or more continues; a value of 0 does not qualify.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() : 0 : 0) >= 1) {
            ci.cancel();
            // Every domain except these is opened with a temporarily enlarged radius
            boolean logic = false;
            // skill_domain is stored as a double and compared exactly; 1, 18, 41, 94 and 114 keep
            // the normal radius, and every other value gets the enlarged radius, including values
            // that have no case below.
            if (entity.getPersistentData().m_128459_("skill_domain") != 1 && entity.getPersistentData().m_128459_("skill_domain") != 94 && entity.getPersistentData().m_128459_("skill_domain") != 18
                    && entity.getPersistentData().m_128459_("skill_domain") != 41 && entity.getPersistentData().m_128459_("skill_domain") != 114) {
                logic = true;
            }

            if (logic) {
                // Example: a radius of 20 becomes 90 for domain 2, and the division after the
                // switch brings it back to 20.
                JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius * 4.5;
                JujutsucraftModVariables.MapVariables.get(world).syncData(world);
            }

            // The cast truncates, so a stored 2.7 picks case 2; a number with no case, such as 3,
            // runs no procedure but still has its radius scaled up and back down.
            switch ((int) entity.getPersistentData().m_128459_("skill_domain")) {
                case 1 -> MalevolentShrineActiveProcedure.execute(world, entity);
                case 2 -> UnlimitedVoidActiveProcedure.execute(world, entity);
                case 4 -> CoffinoftheIronMountainActiveProcedure.execute(world, entity);
                // Cases 5, 6, 14, 26 and 27 also receive the x, y, z passed into execute; the
                // other cases get only world and entity.
                case 5 -> AuthenticMutualLoveActiveProcedure.execute(world, x, y, z, entity);
                case 6 -> ChimeraShadowGardenActiveProcedure.execute(world, x, y, z, entity);
                case 7 -> KashimoDomainActiveProcedure.execute(world, entity);
                case 8 -> HorizonOfTheCaptivatingSkandhaActiveProcedure.execute(world, entity);
                case 9 -> TsukumoDomainExpansionActiveProcedure.execute(world, entity);
                case 10 -> ChosoDomainActiveProcedure.execute(world, entity);
                case 11 -> MeimeiDomainActiveProcedure.execute(world, entity);
                case 13 -> NanamiDomainExpansionActiveProcedure.execute(world, entity);
                case 14 -> CeremonialSeaofLightActiveProcedure.execute(world, x, y, z, entity);
                case 15 -> SelfEmbodimentOfPerfectionActiveProcedure.execute(world, entity);
                // Case 86 runs the same procedure as case 10.
                case 86 -> ChosoDomainActiveProcedure.execute(world, entity);
                // 18, 41, 94 and 114 all run WombProfusion, and they are the numbers besides 1
                // that skip the radius change.
                case 18 -> WombProfusionActiveProcedure.execute(world, entity);
                case 19 -> TimeCellMoonPalaceActiveProcedure.execute(world, entity);
                case 20 -> DomainExpansionTodoActiveProcedure.execute(world, entity);
                case 21 -> ItadoriDomainActiveProcedure.execute(world, entity);
                case 23 -> KurourushiDomainExpansionActiveProcedure.execute(world, entity);
                case 24 -> UraumeDomainActiveProcedure.execute(world, entity);
                case 25 -> GraveyardDomainActiveProcedure.execute(world, entity);
                case 26 -> OgiDomainActiveProcedure.execute(world, x, y, z, entity);
                case 27 -> DeadlySentencingActiveProcedure.execute(world, x, y, z, entity);
                case 29 -> IdleDeathGambleActiveProcedure.execute(world, entity);
                case 35 -> JunpeiDomainExpansionActiveProcedure.execute(world, entity);
                case 36 -> NishimiyaDomainExpansionActiveProcedure.execute(world, entity);
                case 40 -> TakumaInoDomainExpansionActiveProcedure.execute(world, entity);
                case 41 -> WombProfusionActiveProcedure.execute(world, entity);
                case 43 -> RozetsuDomainExpansionActiveProcedure.execute(world, entity);
                case 94 -> WombProfusionActiveProcedure.execute(world, entity);
                case 114 -> WombProfusionActiveProcedure.execute(world, entity);
            }

            if (logic) {
                // Divides whatever radius is stored at this point, so the radius returns to its
                // starting value only if the procedure left the enlarged value unchanged.
                JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius / 4.5;
                JujutsucraftModVariables.MapVariables.get(world).syncData(world);
            }
        }
    }
}
