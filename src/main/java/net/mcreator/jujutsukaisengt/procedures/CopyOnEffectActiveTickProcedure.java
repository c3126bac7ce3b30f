/*
 * Takes no arguments and performs no action when executed.
 */
package net.mcreator.jujutsukaisengt.procedures;

public class CopyOnEffectActiveTickProcedure {
	public static void execute() {
	}
}
