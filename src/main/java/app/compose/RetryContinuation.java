/*
 * Continuation frame that holds state for UiHelpers.repeatSuspend and hands control back to it on
 * resume.
 */
package app.compose;

import app.bridge.UiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {
    public int attempt;
    public int delay;
    public Function1 block;
    public Object result;
    public int labelBit;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label, so 1 becomes 0x80000001, before re-entering the callee
        // with this frame.
        this.labelBit = Integer.MIN_VALUE | this.labelBit;
        return UiHelpers.repeatSuspend(0, null, this);
    }

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }
}
