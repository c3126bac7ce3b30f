/*
 * Provides a static apply(Entity) hook whose body is empty, so it changes nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class RileyGTMahoragaRewardFix {
    public static void apply(Entity entity) {
    }
}
