/*
 * Creates an array of lists with one null slot per flow. FlowMerger passes it to combineInternal
 * as the factory for the array of latest values.
 */
package app.core.internal;

import java.util.List;

public final class ListArrayFactory implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.flow.Flow[] flows;

    public ListArrayFactory(kotlinx.coroutines.flow.Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        return new List[this.flows.length];
    }
}
