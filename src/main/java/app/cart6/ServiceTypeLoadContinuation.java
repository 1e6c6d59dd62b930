/*
 * Holds the suspended state of CartRewardsProcessor.fetchRewards, with a ServiceType and an int
 * index. When resumed, it calls that instance method again with itself as the continuation.
 */
package app.cart6;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceTypeLoadContinuation extends ContinuationImpl {
    public CartRewardsProcessor receiver;
    public ServiceType serviceType;
    public int index;
    public Object result;
    public int state;
    public final CartRewardsProcessor owner;

    public ServiceTypeLoadContinuation(CartRewardsProcessor cartRewardsProcessor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a state of 2 becomes -2147483646 with its low bits kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchRewards(0, null, this);
    }
}
