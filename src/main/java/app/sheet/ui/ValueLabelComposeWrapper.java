/*
 * Replays AppUtils.ValueLabel as a (Composer, Integer) lambda with a stored label and boxed
 * Integer value, ignoring the Integer it is given.
 */
package app.sheet.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLabelComposeWrapper implements Function2 {
    public final Integer value;
    public final int changed;
    public final String label;

    public ValueLabelComposeWrapper(String label, Integer value, int changed) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags come from the stored changed value with bit 0 set, adjusted by updateChangedFlags.
        int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtils.ValueLabel(this.label, this.value, (Composer) obj, k);
        return Unit.INSTANCE;
    }
}
