/*
 * Continuation frame for SyncProcessor.sync, keeping the processor, the API response and the
 * registration response between suspensions.
 */
package app.sync2;

import app.model2.RegistrationApiResponse;

import http.ApiResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSyncContinuation extends ContinuationImpl {
    public SyncProcessor state;
    public ApiResponse scope;
    public RegistrationApiResponse session;
    public Object result;
    public int resumeFlags;
    public final SyncProcessor owner;

    public DataSyncContinuation(SyncProcessor syncProcessor, Continuation continuation2) {
        super(continuation2);
        this.owner = syncProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Re-enters sync with a null argument; the resumed call reads its state from this frame.
        return this.owner.sync(null, this);
    }
}
