/*
 * Holds the suspended state of MenuCalculator.buildOptionsByName, with a List, a ServiceType and
 * an int index among its fields. When resumed, it calls that method again with itself as the
 * continuation.
 */
package app.cart6;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceTypeListFetchContinuation extends ContinuationImpl {
    public MenuCalculator receiver;
    public List items;
    public ServiceType serviceType;
    public int index;
    public Object result;
    public final MenuCalculator owner;
    public int state;

    public ServiceTypeListFetchContinuation(MenuCalculator menuCalculator, Continuation continuation2) {
        super(continuation2);
        this.owner = menuCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The arguments in this call are null, 0 and null, then this continuation; the object
        // passes itself rather than a new continuation.
        return this.owner.buildOptionsByName(null, 0, null, this);
    }
}
