/*
 * Replays FormUi.renderList with the captured list and flag when Compose calls it with a Composer,
 * ignoring the value of the Integer argument. The constructor takes changed first, then the list,
 * then the flag.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListInvoker implements Function2 {
    public final List items;
    public final boolean enabled;
    public final int changed;

    public ListInvoker(int i, List list, boolean z) {
        this.items = list;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into changed before updateChangedFlags so the replay is treated as forced.
        FormUi.renderList(this.items, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
