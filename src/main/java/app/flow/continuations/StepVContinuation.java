/*
 * Resumable state for ApiResponse.stepV. It holds the resume value, a label and an index slot, and
 * each resume calls stepV again with this object as its only argument.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ApiResponse#stepV}.
 */
public final class StepVContinuation extends ContinuationImpl {

	public StepVContinuation(final ApiResponse apiResponse, final Continuation continuation) {
		super(continuation);
		this.apiResponse = apiResponse;
	}

	public ApiResponse owner;
	public Object result;
	public int label;
	public int index;
	public final ApiResponse apiResponse;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the usual Kotlin marker that this state object is being resumed
		// rather than newly passed in.
		this.label |= Integer.MIN_VALUE;
		return this.apiResponse.stepV(this);
	}
}
