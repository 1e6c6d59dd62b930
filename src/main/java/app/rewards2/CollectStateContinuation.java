/*
 * Resumable state for StateCollectionLambda.emit. It holds the resume value, a label and the
 * lambda, and each resume calls emit again with this object as its continuation.
 */
package app.rewards2;

import app.ui.compose2.StateCollectionLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link StateCollectionLambda#emit}.
 */
public final class CollectStateContinuation extends ContinuationImpl {

	public CollectStateContinuation(final StateCollectionLambda collectionLambda, final Continuation continuation) {
		super(continuation);
		this.collectionLambda = collectionLambda;
	}

	public Object result;
	public int label;
	public final StateCollectionLambda collectionLambda;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the usual Kotlin marker that this state object is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.collectionLambda.emit(null, this);
	}
}
