/*
 * Carries ProfileLoader.fetchUserProfile's state while it is suspended. On resumption
 * invokeSuspend saves the incoming value and calls fetchUserProfile again with this object.
 */
package app.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public ProfileLoader owner;
    public Object result;
    public int label;
    public final ProfileLoader this$0;

    public RefreshContinuation(ProfileLoader profileLoader, Continuation continuation2) {
        super(continuation2);
        this.this$0 = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set to mark a resume, and the lower bits still record which step was
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserProfile(this);
    }
}
