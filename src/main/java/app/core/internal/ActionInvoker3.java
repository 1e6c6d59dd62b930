/*
 * Captures an id, flag, label, timeout and two more flags and hands them back to
 * LoadOptionsUi.renderItem whenever invoke is called with a Composer. The Integer second argument
 * is cast, but its value is not read.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker3 implements Function2 {
    public final Integer id;
    public final boolean enabled;
    public final String label;
    public final long timeout;
    public final boolean flag;
    public final boolean flag2;
    public final int changed;

    /**
     * The values reach renderItem in exactly the order they arrive here, so callers must keep this
     * argument order.
     */
    public ActionInvoker3(Integer num, boolean z, String str, long j, boolean z2, boolean z3, int i) {
        this.id = num;
        this.enabled = z;
        this.label = str;
        this.timeout = j;
        this.flag = z2;
        this.flag2 = z3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into changed before updateChangedFlags, so the replayed renderItem call is
        // treated as forced.
        LoadOptionsUi.renderItem(this.id, this.enabled, this.label, this.timeout, this.flag, this.flag2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
