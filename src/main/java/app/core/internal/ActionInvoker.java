/*
 * Holds the arguments of one LoadOptionsUi.renderLoadOptions call so Compose can run that call
 * again as a (Composer, Integer) function when it restarts the scope. invoke casts the first
 * argument to Composer, casts the second to Integer without using its value, and returns Unit.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final LoadOptionsBlock owner;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier state;
    public final boolean flag;
    public final int changed;
    public final int changedDefault;

    public ActionInvoker(LoadOptionsBlock loadOptionsBlock, boolean z, androidx.compose.ui.Modifier modifier2, boolean z2, int i, int i2) {
        this.owner = loadOptionsBlock;
        this.enabled = z;
        this.state = modifier2;
        this.flag = z2;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into changed before updateChangedFlags so the restarted call is marked as
        // forced. changedDefault is passed through unchanged.
        LoadOptionsUi.renderLoadOptions(this.owner, this.enabled, this.state, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
