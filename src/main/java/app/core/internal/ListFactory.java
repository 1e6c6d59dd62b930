package app.core.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ListFactory implements Function0 {
    public final int kind;
    public final Object source;

    public ListFactory(int i, Serializable serializable) {
        this.kind = i;
        this.source = serializable;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a Flow array and allocates one List slot per flow. Any other kind needs a
        // list of StateFlows and returns their current values through toList.
        switch (this.kind) {
            case 0:
                return new List[((Flow[]) this.source).length];
            default:
                Iterable iterable = (List) this.source;
                Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (StateFlow stateFlow : (Iterable<StateFlow>) iterable) {
                    arrayList.add(stateFlow.getValue());
                }
                return kotlin.collections.CollectionsKt.toList(arrayList);
        }
    }
}
