/*
 * Resumable state for ApiResponse.stepU. Besides the resume value and label, it has a text slot
 * and an index slot that stepU can keep across a suspension. Each resume calls stepU again with
 * this object.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ApiResponse#stepU}.
 */
public final class StepUContinuation extends ContinuationImpl {

	public StepUContinuation(final ApiResponse apiResponse, final Continuation continuation) {
		super(continuation);
		this.apiResponse = apiResponse;
	}

	public ApiResponse owner;
	public Object result;
	public int label;
	public String text;
	public int index;
	public final ApiResponse apiResponse;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the usual Kotlin marker that this state object is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.apiResponse.stepU(null, this);
	}
}
