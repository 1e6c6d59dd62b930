/*
 * Holds a suspended MenuViewModel2.fetchMenuItems call so it can resume; invokeSuspend stores the
 * incoming value, flags label and calls the method again.
 */
package app.cart5;

import app.cart.CartLocationDetail;

import java.util.List;

public final class ProcessItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MenuViewModel2 owner;
    public MenuViewModel2 savedViewModel;
    public CartLocationDetail locationDetail;
    public Object savedValue;
    public Object result;
    public Object savedElement;
    public List items;
    public int label;
    public int savedPosition;
    public int savedCount;
    public boolean savedFlag;

    public ProcessItemsContinuation(MenuViewModel2 menuViewModel2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = menuViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // On every resumption the arguments 0, null and false are fixed, so per-call values are
        // not carried by them; the saved fields and items on this object are where they can be
        // kept.
        return this.owner.fetchMenuItems(0, null, this, false);
    }
}
