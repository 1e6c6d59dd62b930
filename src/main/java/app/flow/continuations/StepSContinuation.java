/*
 * Resumable state for ApiResponse.stepS. It keeps the value a suspension resumes with, a label and
 * its ApiResponse, and each resume calls stepS again with this object as the continuation.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ApiResponse#stepS}.
 */
public final class StepSContinuation extends ContinuationImpl {

	public StepSContinuation(final ApiResponse apiResponse, final Continuation continuation) {
		super(continuation);
		this.apiResponse = apiResponse;
	}

	public ApiResponse owner;
	public Object result;
	public int label;
	public final ApiResponse apiResponse;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the usual Kotlin marker that this state object is being resumed
		// rather than newly passed in.
		this.label |= Integer.MIN_VALUE;
		return this.apiResponse.stepS(null, null, this);
	}
}
