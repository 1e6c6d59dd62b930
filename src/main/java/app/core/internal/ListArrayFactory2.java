/*
 * Makes an empty List array sized to the flow count, for example length 2 for two flows. Both
 * kinds build the same array, so kind changes nothing in the result.
 */
package app.core.internal;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ListArrayFactory2 implements Function0 {
    public final int kind;
    public final Flow[] flows;

    public ListArrayFactory2(Flow[] flowArr, int i) {
        this.kind = i;
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new List[this.flows.length];
            default:
                return new List[this.flows.length];
        }
    }
}
