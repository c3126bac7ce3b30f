/*
 * Declares a living-entity tick handler whose body takes no action.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraftforge.event.entity.living.LivingEvent;

public class DomainClashElement {
  public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {}
}
