/*
 * Resumable state for CountingFlowCollector.emit. Besides the result and label, it has slots for a
 * FlowCollector, an item list, a CartInteractor and a FeeCalculator that emit can keep across a
 * suspension.
 */
package app.rewards2;

import app.cart6.CartInteractor;
import app.constants.FeeCalculator;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link CountingFlowCollector#emit}.
 */
public final class CollectFlowContinuation extends ContinuationImpl {

	public CollectFlowContinuation(final CountingFlowCollector owner, final Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	public final CountingFlowCollector owner;
	public Object result;
	public int label;
	public FlowCollector collector;
	public List items;
	public CartInteractor cartInteractor;
	public FeeCalculator feeCalculator;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the Kotlin marker that this state object is being resumed. emit is
		// then called again with this object as its continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
