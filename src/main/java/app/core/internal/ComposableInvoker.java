/*
 * Acts as the restart function for FormUi.renderSimple. It stores the FormState, flag, mode,
 * Modifier, change callback, index, count and FocusRequester given at construction and passes them
 * back in that order with the Composer it receives. The Integer second argument is cast and its
 * value dropped.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final FormState owner;
    public final boolean enabled;
    public final int mode;
    public final androidx.compose.ui.Modifier state;
    public final Function1 onChange;
    public final int index;
    public final int count;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final int changed;
    public final int changedDefault;

    /**
     * The FocusRequester parameter is stored in the field named modifier, while the Modifier goes
     * into state, so callers must pass them in this order.
     */
    public ComposableInvoker(FormState formState, boolean z, int i, androidx.compose.ui.Modifier modifier2, Function1 function1, int i2, int i3, androidx.compose.ui.focus.FocusRequester sheetController, int i4, int i5) {
        this.owner = formState;
        this.enabled = z;
        this.mode = i;
        this.state = modifier2;
        this.onChange = function1;
        this.index = i2;
        this.count = i3;
        this.modifier = sheetController;
        this.changed = i4;
        this.changedDefault = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets bit 0 and updateChangedFlags; changedDefault is passed exactly as
        // stored.
        FormUi.renderSimple(this.owner, this.enabled, this.mode, this.state, this.onChange, this.index, this.count, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
