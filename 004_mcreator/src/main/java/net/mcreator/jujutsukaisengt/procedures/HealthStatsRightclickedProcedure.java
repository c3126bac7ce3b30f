/*
 * Has no effect: execute assigns false to a local flag and returns.
 */
package net.mcreator.jujutsukaisengt.procedures;

public class HealthStatsRightclickedProcedure {
	public static void execute() {
		boolean PlayerAtMaxCurseEnergy = false;
	}
}
