/*
 * Takes over the technique-change key press for players whose active technique number is 1, 2, 6
 * or 10, and leaves every other case to the original handler. It picks the active number from
 * PlayerCurseTechnique or PlayerCurseTechnique2, then walks the selection slots 0 to 21 in one
 * direction. At each slot it asks that character's GT procedure whether the slot is usable, and
 * then asks ChangeTechniqueTestProcedure. The first slot that passes both is committed through
 * TechniqueDecideProcedure.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ChangeTechniqueTestProcedure;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsukaisengt.ChosoGTProcedure;
import net.mcreator.jujutsukaisengt.GojoGTProcedure;
import net.mcreator.jujutsukaisengt.MegumiGTProcedure;
import net.mcreator.jujutsukaisengt.SukunaGTProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KeyChangeTechniqueOnKeyPressedProcedure.class, priority = 10, remap = false)
public class GTKeyChangeTechniqueMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity == null) return;
        boolean found = false;
        // Clears "gtCT" on every press before any branching, so it is reset even for non-players
        // and for techniques handed back to the original handler.
        entity.getPersistentData().m_128379_("gtCT", false);

        if (entity instanceof Player player) {

            // Without the capability a fresh PlayerVariables is used, so every value read below is
            // that object's default.
            JujutsucraftModVariables.PlayerVariables _vars =
                    player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new JujutsucraftModVariables.PlayerVariables());

            int selected = (int) _vars.PlayerSelectCurseTechnique;
            int Technique = (int) _vars.PlayerCurseTechnique;
            int Technique2 = (int) _vars.PlayerCurseTechnique2;
            int Technique3 = _vars.SecondTechnique ? Technique2 : Technique;


            // Returning here without cancelling lets the original execute run for any other
            // technique number.
            if (Technique3 != 1 && Technique3 != 2 && Technique3 != 6 && Technique3 != 10)
                return;

            // Cancelled before the search, so the original handler is skipped even when none of
            // the 25 tries finds a slot.
            ci.cancel();


            // With noChangeTechnique set, the first check is made on the current slot instead of
            // the next one. The m_6144_ result picks the direction: true steps down, false steps
            // up.
            if (!_vars.noChangeTechnique) {
                selected += player.m_6144_() ? -1 : 1;
            }

            // Step through the selection slots (wrapping within 0-21) until the character's procedure accepts one.
            for (int i = 0; i < 25; i++) {
                switch (Technique3) {
                    case 1:
                        found = SukunaGTProcedure.execute(world, player, selected);
                        break;
                    case 2:
                        found = GojoGTProcedure.execute(world, player, selected);
                        break;
                    case 6:
                        found = MegumiGTProcedure.execute(world, player, selected);
                        break;
                    case 10:
                        found = ChosoGTProcedure.execute(world, player, selected);
                        break;
                }

                // A slot is committed only when the GT procedure accepts it and
                // ChangeTechniqueTestProcedure returns false; otherwise the search moves on.
                if (found && !ChangeTechniqueTestProcedure.execute(world, x, y, z, player, Technique3, selected)) {


                    boolean p_passive = _vars.PassiveTechnique;
                    boolean p_physical = _vars.PhysicalAttack;
                    // CostOrgin is preferred, and the current cost is used only when CostOrgin is
                    // zero or negative.
                    double cost = _vars.PlayerSelectCurseTechniqueCostOrgin;
                    if (cost <= 0)
                        cost = _vars.PlayerSelectCurseTechniqueCost;
                    String name = _vars.PlayerSelectCurseTechniqueName;

                    TechniqueDecideProcedure.execute(player, p_passive, p_physical, cost, Technique3, selected, name);
                    found = false;
                    return;
                }


                // The wrap is applied after each check, so stepping down from 0 gives -1 and
                // becomes 21, and stepping up from 21 becomes 0; 25 tries cover all 22 slots.
                selected += player.m_6144_() ? -1 : 1;
                if (selected < 0)
                    selected = 21;
                else if (selected > 21)
                    selected = 0;
            }
        }
    }
}
