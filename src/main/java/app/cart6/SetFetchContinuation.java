package app.cart6;

import java.util.Set;

import mb.d_2;
import ob.c_2;

/**
 * Frame for filterItemsById; the items set survives suspension.
 */
public final class SetFetchContinuation extends c_2 {
    public Set items;
    public Object result;
    public final MenuCalculator owner;
    public int state;

    public SetFetchContinuation(MenuCalculator menuCalculator, d_2 continuation2) {
        super(continuation2);
        this.owner = menuCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The call is re-entered with 0 and two nulls besides this frame.
        return this.owner.filterItemsById(0, null, null, this);
    }
}
