package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * The modifier local is never assigned beyond null and the method takes no arguments, so a call
 * has no effect.
 */
public class ArmorShredOnEffectActiveTickProcedure {
	public static void execute() {
		AttributeModifier Shred = null;
	}
}
