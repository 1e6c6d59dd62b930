package ui.animation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * LottieListener that resumes a waiting coroutine with the first result it receives.
 */
public final class ResultSink implements com.airbnb.lottie.LottieListener {
    public final CancellableContinuation continuation;

    public ResultSink(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override  // o3.m
    public final void onResult(Object object0) {
        // Once resumed or cancelled the continuation reports completed, so any later results are
        // dropped instead of resuming twice.
        if(!this.continuation.isCompleted()) {
            this.continuation.resumeWith(object0);
        }
    }
}
