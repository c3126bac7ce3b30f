/*
 * Placeholder procedure: execute takes no arguments and does nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

public class EnergyControlStatsRightclickedProcedure {
	public static void execute() {
	}
}
