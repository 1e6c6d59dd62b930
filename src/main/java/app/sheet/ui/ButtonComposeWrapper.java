/*
 * Re-runs PrimaryButtonContent.ButtonContent as a Compose (Composer, Integer) lambda, using a
 * value, enabled flag, click callback and modifier captured at construction. The Integer argument
 * is unboxed but otherwise ignored, so the stored changed flags drive every call instead.
 */
package app.sheet.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final float value;
    public final boolean enabled;
    public final Function0 onClick;

    public ButtonComposeWrapper(float value, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags, then updateChangedFlags adjusts them. The result, not
        // the ignored argument, becomes ButtonContent's flags argument.
        int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float value = this.value;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        PrimaryButtonContent.ButtonContent(value, enabled, onClick, this.modifier, (Composer) obj, k);
        return Unit.INSTANCE;
    }
}
