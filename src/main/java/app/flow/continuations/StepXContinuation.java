/*
 * Resumable state for ApiResponse.stepX. Besides the resume value and label, it has slots for an
 * ApiService and an OrderConfirmationRequest that stepX can keep across a suspension. Each resume
 * calls stepX again with this object as the continuation.
 */
package app.flow.continuations;

import app.loyalty2.OrderConfirmationRequest;
import app.network3.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ApiResponse#stepX}.
 */
public final class StepXContinuation extends ContinuationImpl {

	public StepXContinuation(final ApiResponse apiResponse, final Continuation continuation) {
		super(continuation);
		this.apiResponse = apiResponse;
	}

	public ApiResponse owner;
	public Object result;
	public int label;
	public ApiService apiService;
	public OrderConfirmationRequest request;
	public final ApiResponse apiResponse;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the usual Kotlin marker that this state object is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.apiResponse.stepX(null, this);
	}
}
