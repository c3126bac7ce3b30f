package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class BurnoutReversalOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before the flag is read, so nothing is toggled.
		if (entity == null)
			return;
		// Switches burnout healing on or off: BrainOutputProcedure heals while GT_BURNT is set and
		// the base mod's PRESS_M is held. Each side flips its own flag once.
		entity.getPersistentData().m_128379_("GT_BURNT", !entity.getPersistentData().m_128471_("GT_BURNT"));
	}
}
