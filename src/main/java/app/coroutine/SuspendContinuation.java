/*
 * Resume frame for HomeTileLoader.mergeHomeTiles: it stores the resumed value, flags the label and
 * re-enters that method with itself, while items and source are public slots for that method to
 * use.
 */
package app.coroutine;

import java.util.List;

import app.reorder.ReorderCardMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public List items;
    public ReorderCardMapper source;
    public final HomeTileLoader owner;

    public SuspendContinuation(HomeTileLoader homeTileLoader, Continuation<Object> continuation) {
        super(continuation);
        this.owner = homeTileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the re-entered method sees a resume, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.mergeHomeTiles(null, this);
    }
}
