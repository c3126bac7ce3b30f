/*
 * Placeholder tick handler whose execute method takes no arguments and does nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

public class GreatSerpentTotalityOnEffectActiveTickProcedure {
	public static void execute() {

	}
}
