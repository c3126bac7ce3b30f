/*
 * Holds an empty execute method; calling it has no effect.
 */
package net.mcreator.jujutsukaisengt.procedures;


public class ArmorShredOnEffectActiveTickProcedure {
	public static void execute() {
	}
}
