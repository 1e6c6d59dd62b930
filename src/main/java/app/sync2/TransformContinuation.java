/*
 * Continuation frame for SyncProcessor.transform, storing only the resume result and flags.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public final SyncProcessor owner;
    public Object result;
    public int resumeFlags;

    public TransformContinuation(SyncProcessor syncProcessor, Continuation continuation2) {
        super(continuation2);
        this.owner = syncProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Re-enters transform with a null argument and this frame.
        return this.owner.transform(null, this);
    }
}
