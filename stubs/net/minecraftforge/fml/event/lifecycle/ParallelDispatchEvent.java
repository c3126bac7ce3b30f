// Stand-in for Forge's ParallelDispatchEvent: a lifecycle event whose queued work runs after dispatch.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		// The returned future is already complete before the work runs, unlike Forge.
		work.add(runnable);
		return CompletableFuture.completedFuture(null);
	}

	/** Called by the stand-in loader once every listener has seen the event. */
	public void runQueuedWork() {
		for (int i = 0; i < work.size(); i++)
			work.get(i).run();
		work.clear();
	}
}
