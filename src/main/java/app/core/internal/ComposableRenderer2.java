/*
 * Captures the arguments of one call to Y5.c_2.F so that the call can be replayed as a function of
 * a Composer and an int. Every stored value is final and is passed back in constructor order.
 * There is no defaults mask.
 */
package app.core.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderer2 implements kotlin.jvm.functions.Function2 {
    public final AnimationConfig config;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean enabled;
    public final Integer value;
    public final boolean readOnly;
    public final boolean active;
    public final androidx.compose.ui.focus.FocusRequester controller;
    public final int index;
    public final int changed;

    public ComposableRenderer2(AnimationConfig config, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, boolean enabled, Integer value, boolean readOnly, boolean active, androidx.compose.ui.focus.FocusRequester controller, int index, int changed) {
        this.config = config;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.value = value;
        this.readOnly = readOnly;
        this.active = active;
        this.controller = controller;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags saved at the original call get their low bit set and pass through
        // updateChangedFlags before they are forwarded.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer goes in after index and the adjusted flags come last, so the argument order
        // must match F exactly.
        Y5.c_2.F(this.config, this.modifier, this.content, this.enabled, this.value, this.readOnly, this.active, this.controller, this.index, (Composer) obj, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
