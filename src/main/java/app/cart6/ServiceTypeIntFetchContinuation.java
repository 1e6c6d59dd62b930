/*
 * Holds the suspended state of MenuCalculator.fetchMenu, with a ServiceType and an int index. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceTypeIntFetchContinuation extends ContinuationImpl {
    public MenuCalculator receiver;
    public ServiceType serviceType;
    public int index;
    public Object result;
    public final MenuCalculator owner;
    public int state;

    public ServiceTypeIntFetchContinuation(MenuCalculator menuCalculator, Continuation continuation2) {
        // The superclass keeps the caller's continuation, which is resumed once fetchMenu
        // completes instead of suspending.
        super(continuation2);
        this.owner = menuCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMenu(0, null, this);
    }
}
