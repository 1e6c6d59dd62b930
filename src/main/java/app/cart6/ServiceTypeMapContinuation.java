/*
 * Holds the suspended state of CartInteractor.buildSelectionRequirements, with fields for a boxed
 * Integer count, a Map, a ServiceType, a List and an Iterator. When resumed, it calls that method
 * again with itself as the continuation.
 */
package app.cart6;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceTypeMapContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    /**
     * This is a boxed Integer, so unlike the int fields in the other continuations it starts as
     * null rather than 0.
     */
    public Integer count;
    public Map entries;
    public ServiceType serviceType;
    public List items;
    /**
     * The Iterator keeps its position across suspensions, because each call passes this same
     * object.
     */
    public Iterator iterator;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public ServiceTypeMapContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildSelectionRequirements(null, null, null, null, this);
    }
}
