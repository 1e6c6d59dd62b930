/*
 * Resumable state for LinkFetcher.fetchResult. Each resume calls fetchResult again with this
 * object as the continuation.
 */
package app.link.ui;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link LinkFetcher#fetchResult}; wraps the outcome in a {@link Result}.
 */
public final class FetchResultContinuation extends ContinuationImpl {

	public FetchResultContinuation(final LinkFetcher linkFetcher, final Continuation continuation) {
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
		Object fetchResult = this.fetcher.fetchResult(null, null, this);
		// The suspension marker must go back unwrapped so the caller sees the work is still
		// pending. Any other value is boxed, so a returned value v becomes Result(v).
		return fetchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchResult : new Result(fetchResult);
	}
}
