/*
 * Holds the suspended state of the static CartRewardsProcessor.groupRewardItems, with a
 * LinkedHashMap and an ArrayList among its fields. When resumed, it calls that method again with
 * itself as the continuation.
 */
package app.cart6;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkedMapLoadContinuation extends ContinuationImpl {
    public LinkedHashMap map;
    public ArrayList list;
    public Object result;
    public int state;
    public final CartRewardsProcessor owner;

    public LinkedMapLoadContinuation(CartRewardsProcessor cartRewardsProcessor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Because the method is static, the processor is passed explicitly as the first argument
        // and this continuation as the last.
        return CartRewardsProcessor.groupRewardItems(this.owner, null, 0, null, null, this);
    }
}
