/*
 * Exposes an execute hook that takes no arguments and does nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

public class PiercingOxTotalityEffectStartedappliedProcedure {
	public static void execute() {
	}
}
