package ui.animation;

import app.menu.ui.AuthFormsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended AuthFormsKt.loadLottieComposition call, keeping its source, name,
 * path and pending values; on resumption it stores the result and calls loadLottieComposition
 * again with itself.
 */
public final class StateContinuation extends ContinuationImpl {
    public Object source;
    public String name;
    public String path;
    public Object pending;
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call as a resumption, which is why every ordinary argument
        // can be null.
        this.label |= Integer.MIN_VALUE;
        return AuthFormsKt.loadLottieComposition(null, null, null, null, null, null, this);
    }
}
