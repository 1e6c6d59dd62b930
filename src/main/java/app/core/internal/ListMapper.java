/*
 * kind 0 reads the current value of each StateFlow in the list, expects each value to be an
 * Iterable, and joins them into one list in flow order. Any other kind returns an empty List array
 * sized to a Flow array.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ListMapper implements Function0 {
    public final int kind;
    public final Object source;

    public ListMapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (StateFlow stateFlow : (Iterable<StateFlow>) iterable) {
                    arrayList.add(stateFlow.getValue());
                }
                // For example, values [a, b] and [c] give [a, b, c], and an empty source list
                // gives an empty list.
                return kotlin.collections.CollectionsKt.flatten((Iterable) kotlin.collections.CollectionsKt.toList(arrayList));
            default:
                return new List[((Flow[]) this.source).length];
        }
    }
}
