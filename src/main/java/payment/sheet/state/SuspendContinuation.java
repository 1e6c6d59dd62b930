/*
 * Continuation frame for SuspendingTask.run. When resumed, invokeSuspend stores the incoming
 * result, sets the top bit of flags, and calls run again with null, 0, null and this frame,
 * returning whatever run returns.
 */
package payment.sheet.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;

    public SuspendingTask owner;

    public int savedInt;

    public int flags;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return SuspendingTask.run(null, 0, null, this);
    }
}
