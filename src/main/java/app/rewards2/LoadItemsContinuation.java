/*
 * Resumable state for RewardsViewModel.loadRewards, with spare item-list and view-model slots.
 * Each resume calls the static loadRewards with the owning view model and this object.
 */
package app.rewards2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link RewardsViewModel#loadRewards}.
 */
public final class LoadItemsContinuation extends ContinuationImpl {

	public LoadItemsContinuation(final RewardsViewModel viewModel, final Continuation continuation) {
		super(continuation);
		this.owner = viewModel;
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
		return RewardsViewModel.loadRewards(this.owner, this);
	}
}
