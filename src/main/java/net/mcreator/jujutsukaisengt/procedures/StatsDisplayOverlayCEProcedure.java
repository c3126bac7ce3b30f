/*
 * Returns PlayerCursePower from the jujutsucraft capability, rounded before formatting so no
 * decimals ever show. A fresh PlayerVariables stands in when the capability is absent, and null
 * gives "".
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class StatsDisplayOverlayCEProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return new DecimalFormat("##.##")
                .format(Math.round((entity
                        .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower));
    }
}
