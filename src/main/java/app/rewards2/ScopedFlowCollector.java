/*
 * Flow wrapper that sends each value of upstream through a CountingFlowCollector, tied to the
 * RewardsViewModel, before it reaches the caller's collector.
 */
package app.rewards2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScopedFlowCollector implements Flow {
	public ScopedFlowCollector(final Flow upstream, final RewardsViewModel scope) {
		super();
		this.upstream = upstream;
		this.scope = scope;
	}

	public final Flow upstream;
	public final RewardsViewModel scope;

	@Override
	public final Object collect(final FlowCollector collector, final Continuation completion) {
		// Each collect builds a new CountingFlowCollector and collects upstream again. The
		// suspension marker is passed through, and a finished collection reports Unit.
		Object collected = this.upstream.collect(new CountingFlowCollector(collector, this.scope), completion);
		return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
	}
}
