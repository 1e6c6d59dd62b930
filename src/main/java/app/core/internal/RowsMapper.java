/*
 * Takes the current value of each StateFlow in list order and flattens them into one new list.
 * Each value must be iterable, because flatten expects an Iterable of Iterables.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public final class RowsMapper implements kotlin.jvm.functions.Function0 {
    public final List states;

    public RowsMapper(ArrayList arrayList) {
        this.states = arrayList;
    }

    @Override
    public final Object invoke() {
        Iterable iterable = (Iterable) this.states;
        // Sizes the list to the collection's size, or to 10 if the source is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (kotlinx.coroutines.flow.StateFlow state : (Iterable<kotlinx.coroutines.flow.StateFlow>) iterable) {
            arrayList.add(state.getValue());
        }
        // The values are copied with toList and then flattened, so the result does not depend on
        // later changes to the flows.
        return kotlin.collections.CollectionsKt.flatten((Iterable) kotlin.collections.CollectionsKt.toList(arrayList));
    }
}
