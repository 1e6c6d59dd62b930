/*
 * Kinds 0 and 1 both snapshot a list of StateFlows and flatten their Iterable values into one
 * list. Any other kind allocates a CheckoutViewModel array with one null slot per flow in a Flow
 * array. source must match the type the kind expects, or the cast throws ClassCastException.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ListMapper2 implements Function0 {
    public final int kind;
    public final Object source;

    public ListMapper2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) this.source;
                // The initial capacity is the list size when the Iterable is a Collection,
                // otherwise 10.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (StateFlow stateFlow : (Iterable<StateFlow>) iterable) {
                    arrayList.add(stateFlow.getValue());
                }
                // Order follows the source list, so values [x] then [y, z] flatten to [x, y, z];
                // an empty inner value adds nothing.
                return kotlin.collections.CollectionsKt.flatten((Iterable) kotlin.collections.CollectionsKt.toList(arrayList));
            case 1:
                Iterable iterable2 = (List) this.source;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (StateFlow stateFlow2 : (Iterable<StateFlow>) iterable2) {
                    arrayList2.add(stateFlow2.getValue());
                }
                return kotlin.collections.CollectionsKt.flatten((Iterable) kotlin.collections.CollectionsKt.toList(arrayList2));
            default:
                return new CheckoutViewModel[((Flow[]) this.source).length];
        }
    }
}
