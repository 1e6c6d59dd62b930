package app.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FirstNonNullProvider implements Function0 {
    public final int kind;
    public final Object source;

    public FirstNonNullProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the first non-null CheckoutViewModel among the flows' current values. It
        // returns null when the list is empty or every value is null. Other kinds allocate one
        // kotlin.Pair slot per flow.
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (StateFlow stateFlow : (Iterable<StateFlow>) iterable) {
                    arrayList.add(stateFlow.getValue());
                }
                // Earlier entries in the list win.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) it.next();
                    if (checkoutViewModel != null) {
                        return checkoutViewModel;
                    }
                }
                return null;
            default:
                return new kotlin.Pair[((Flow[]) this.source).length];
        }
    }
}
