/*
 * Resumable state for RewardsViewModel.markNewRewards, with spare item-list and view-model slots.
 * Each resume calls markNewRewards on the owner again with this object.
 */
package app.rewards2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link RewardsViewModel#markNewRewards}.
 */
public final class LoadListContinuation extends ContinuationImpl {

	public LoadListContinuation(final RewardsViewModel owner, final Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	public final RewardsViewModel owner;
	public Object result;
	public int label;
	public List items;
	public RewardsViewModel viewModel;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the Kotlin marker that this state object is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.markNewRewards(null, this);
	}
}
