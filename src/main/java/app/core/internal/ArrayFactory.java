/*
 * Allocates a CheckoutViewModel array with one null slot per wrapped flow; for example, three
 * flows give length three.
 */
package app.core.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
    public final Flow[] flows;

    public ArrayFactory(Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        return new CheckoutViewModel[this.flows.length];
    }
}
