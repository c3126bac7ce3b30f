// Stand-in for Forge's EffectiveSide: the logical side the current code runs on. The stand-in game runs
// both sides on one thread, so the host marks where client code runs.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static final ThreadLocal<LogicalSide> SIDE = ThreadLocal.withInitial(() -> LogicalSide.SERVER);

	public static LogicalSide get() {
		return SIDE.get();
	}

	/** Runs the work as code of the given side. */
	public static void runAs(LogicalSide side, Runnable work) {
		LogicalSide before = SIDE.get();
		SIDE.set(side);
		try {
			work.run();
		} finally {
			SIDE.set(before);
		}
	}
}
