/*
 * Replays a LoadOptionsUi.renderLabel call with the label, timeout and two flags captured at
 * construction. The Composer comes from the first argument of invoke, and the value of the Integer
 * second argument is ignored.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    public final String label;
    public final long timeout;
    public final boolean enabled;
    public final boolean flag;
    public final int changed;

    public ActionInvoker2(String str, long j, boolean z, boolean z2, int i) {
        this.label = str;
        this.timeout = j;
        this.enabled = z;
        this.flag = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags so the replay counts as forced. This
        // render call takes no separate default mask.
        LoadOptionsUi.renderLabel(this.label, this.timeout, this.enabled, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
