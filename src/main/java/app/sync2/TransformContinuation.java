package app.sync2;

import coroutines.Continuation2;

import continuations.ContinuationSink;

/**
 * Continuation for SyncProcessor.transform, holding only the resumed result and the flags. Each
 * resume re-enters transform with this object.
 */
public final class TransformContinuation extends ContinuationSink {
    public final SyncProcessor owner;
    public Object result;
    public int resumeFlags;

    public TransformContinuation(SyncProcessor syncProcessor, Continuation2 continuation2) {
        super(continuation2);
        this.owner = syncProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
