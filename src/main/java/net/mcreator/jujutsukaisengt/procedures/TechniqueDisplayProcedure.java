/*
 * Returns CursedTechniqueName from the jujutsu_kaisen_gt_2 player capability, read from a fresh
 * PlayerVariables when the capability is absent, and "" for a null entity.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class TechniqueDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName);
    }
}
