/*
 * Stores the arguments of one call to SheetLayout.render so that the call can be replayed later as
 * a function of a Composer and an int. invoke casts the first argument to Composer, unboxes the
 * int without using it, and runs render again with the stored fields.
 */
package app.core.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final SheetState state;
    public final boolean enabled;
    public final Integer value;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * changed and defaults are bit masks captured from the original call. Both are forwarded to
     * render.
     */
    public final int changed;
    public final int defaults;

    public ComposableRenderer(androidx.compose.ui.Modifier modifier, SheetState state, boolean enabled, Integer value, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the recorded flags and normalizes them with updateChangedFlags. The
        // defaults mask is passed through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaults;
        // The field is typed as Function2, but the constructor only accepts a ComposableLambda, so
        // this cast always succeeds.
        androidx.compose.runtime.internal.ComposableLambda contentLambda = (androidx.compose.runtime.internal.ComposableLambda) this.content;
        SheetLayout.render(this.modifier, this.state, this.enabled, this.value, contentLambda, composer, updatedChanged, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
