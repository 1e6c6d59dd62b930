/*
 * Replays LoadOptionsUi.renderAction with a label, flag, timeout and the captured Function0, which
 * is passed along rather than invoked here.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker4 implements Function2 {
    public final String label;
    public final boolean enabled;
    public final long timeout;
    public final Function0 action;
    public final int changed;

    public ActionInvoker4(String str, boolean z, long j, Function0 function0, int i) {
        this.label = str;
        this.enabled = z;
        this.timeout = j;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The preceding getClass only null-checks the Integer argument, so a null there throws
        // NullPointerException before rendering. changed | 1 marks the replay as forced.
        LoadOptionsUi.renderAction(this.label, this.enabled, this.timeout, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
