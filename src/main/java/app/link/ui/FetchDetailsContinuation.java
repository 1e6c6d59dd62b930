/*
 * Resumable state for LinkFetcher.fetchDetails. Each resume calls fetchDetails again with this
 * object as the continuation.
 */
package app.link.ui;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link LinkFetcher#fetchDetails}; wraps the outcome in a {@link Result}.
 */
public final class FetchDetailsContinuation extends ContinuationImpl {

	public FetchDetailsContinuation(final LinkFetcher linkFetcher, final Continuation continuation) {
		super(continuation);
		this.fetcher = linkFetcher;
	}

	public Object result;
	public int label;
	public final LinkFetcher fetcher;


	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit, the Kotlin marker for a resumed state object.
		this.label |= Integer.MIN_VALUE;
		Object fetchDetails = this.fetcher.fetchDetails(null, null, this);
		// The suspension marker must go back unwrapped so the caller sees the work is still
		// pending. Any other value is boxed, so returned details d become Result(d).
		return fetchDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDetails : new Result(fetchDetails);
	}
}
