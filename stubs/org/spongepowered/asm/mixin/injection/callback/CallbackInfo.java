// Stand-in for Mixin's CallbackInfo: handed to an injection handler; cancel() makes the target return at once.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Real Mixin throws CancellationException instead.
 */
public class CallbackInfo {
	private final String name;
	private final boolean cancellable;
	private boolean cancelled;

	public CallbackInfo(String name, boolean cancellable) {
		this.name = name;
		this.cancellable = cancellable;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		if (!cancellable)
			throw new IllegalStateException("The injection in " + name + " is not cancellable");
		cancelled = true;
	}
}
