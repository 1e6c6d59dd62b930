/*
 * Resumable state for RewardsViewModel.loadOrders, with slots for a view model and a
 * RewardsApiResponse. Each resume calls loadOrders again with this object as the continuation.
 */
package app.rewards2;

import rewards.RewardsApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link RewardsViewModel#loadOrders}.
 */
public final class RefreshContinuation extends ContinuationImpl {

	public RefreshContinuation(final RewardsViewModel viewModel, final Continuation continuation) {
		super(continuation);
		this.owner = viewModel;
	}

	public final RewardsViewModel owner;
	public Object result;
	public int label;
	public RewardsViewModel viewModel;
	public RewardsApiResponse rewardsResponse;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// Resuming always passes false as the first argument to loadOrders.
		return this.owner.loadOrders(false, this);
	}
}
