/*
 * Stops a player's curse power from rising by a moderate step between calls, keeping
 * "oldCurseEnergy" in persistent data as the last accepted value.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BlackFlashReduceCERestoreProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;

        // A rise of at most 10 is accepted and becomes the new baseline, so old 500 and current
        // 505 give a baseline of 505. When the capability is absent, the readings fall back to a
        // fresh PlayerVariables.
        if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower > entity.getPersistentData().m_128459_("oldCurseEnergy")
                        + 10)) {
            entity.getPersistentData().m_128347_("oldCurseEnergy",
                    (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower));
        } else if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower > entity.getPersistentData().m_128459_("oldCurseEnergy")
                        + 10
                && entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower <= entity.getPersistentData().m_128459_("oldCurseEnergy")
                                + 1000) {
            // A rise above 10 and up to 1000 is undone, so 600 goes back to 500. A rise above 1000
            // matches neither branch and leaves both values unchanged. The value is copied to a
            // local so the lambda can use it.
            double _setval = (entity.getPersistentData().m_128459_("oldCurseEnergy"));
            // Only an entity that has the capability is written to and synced.
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerCursePower = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
