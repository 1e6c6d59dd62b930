package app.cart6;

import java.util.Map;

import mb.d_2;
import ob.c_2;

public final class MapLoadContinuation extends c_2 {
    public CartInteractor receiver;
    public Map entries;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public MapLoadContinuation(CartInteractor cartInteractor, d_2 continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of state stay as they were.
        this.state |= Integer.MIN_VALUE;
        // applyItemErrors is re-entered with a null first argument plus this frame.
        return this.owner.applyItemErrors(null, this);
    }
}
