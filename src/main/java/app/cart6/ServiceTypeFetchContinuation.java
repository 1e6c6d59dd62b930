/*
 * Holds the suspended state of CartRewardsApplier.loadMenuRewards, with a ServiceType and an int
 * index among its fields. When resumed, it calls that method again with itself as the
 * continuation.
 */
package app.cart6;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceTypeFetchContinuation extends ContinuationImpl {
    public CartRewardsApplier receiver;
    public ServiceType serviceType;
    public int index;
    public Object result;
    public int state;
    public final CartRewardsApplier owner;

    public ServiceTypeFetchContinuation(CartRewardsApplier cartRewardsApplier, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Returns the method's outcome unchanged, so the caller sees either a final value or
        // another suspension.
        return this.owner.loadMenuRewards(0, null, this);
    }
}
