/*
 * Holds the suspended state of MenuCalculator.calculatePrices, with a list, two maps and an
 * element among its fields. When resumed, it calls that method again with itself as the
 * continuation.
 */
package app.cart6;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapListFetchContinuation extends ContinuationImpl {
    public MenuCalculator receiver;
    public List items;
    public Map entries;
    public Object result;
    public LinkedHashMap map;
    public int state;
    public Object element;
    public int state2;
    public final MenuCalculator owner;

    public MapListFetchContinuation(MenuCalculator menuCalculator, Continuation continuation2) {
        super(continuation2);
        this.owner = menuCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into element and the sign bit into state2, not into result and
        // state; this method never touches those two fields.
        this.element = obj;
        this.state2 |= Integer.MIN_VALUE;
        return this.owner.calculatePrices(0, null, null, null, this);
    }
}
