/*
 * Replays PrimaryButtonContent.ToggleContent as a (Composer, Integer) lambda, using a value,
 * enabled and checked flags, a change callback and a modifier captured at construction. The
 * Integer is unboxed and ignored.
 */
package app.sheet.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final float value;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onCheckedChange;

    public ToggleComposeWrapper(float value, boolean enabled, boolean checked, Function1 onCheckedChange, Modifier modifier, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags and the result is passed through updateChangedFlags.
        // This, not the ignored argument, becomes ToggleContent's flags argument.
        int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onCheckedChange = this.onCheckedChange;
        Modifier modifier = this.modifier;
        PrimaryButtonContent.ToggleContent(this.value, this.enabled, this.checked, onCheckedChange, modifier, (Composer) obj, k);
        return Unit.INSTANCE;
    }
}
