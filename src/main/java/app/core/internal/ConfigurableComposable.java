/*
 * Records the arguments of a call to Y5.c_2.G, including two content lambdas and a defaults mask,
 * so that it can be replayed as a function of a Composer and an int. Replaying forwards the stored
 * values unchanged, except that the change flags are adjusted first.
 */
package app.core.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfigurableComposable implements kotlin.jvm.functions.Function2 {
    public final boolean active;
    public final AnimationConfig config;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.focus.FocusRequester controller;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final int index;
    public final int changed;
    public final int defaults;

    public ConfigurableComposable(boolean active, AnimationConfig config, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leadingContent, boolean enabled, boolean readOnly, androidx.compose.ui.focus.FocusRequester controller, kotlin.jvm.functions.Function2 trailingContent, int index, int changed, int defaults) {
        this.active = active;
        this.config = config;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.controller = controller;
        this.trailingContent = trailingContent;
        this.index = index;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is ORed into the recorded flags before normalization, as in the other replay
        // lambdas in this package.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike ComposableRenderer2, active comes first and defaults goes last, after the
        // composer and the flags.
        Y5.c_2.G(this.active, this.config, this.modifier, this.leadingContent, this.enabled, this.readOnly, this.controller, this.trailingContent, this.index, (Composer) obj, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
