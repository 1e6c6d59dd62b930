/*
 * Restarts a composition scope by calling y0.c_2.m again with the captured state, both click
 * callbacks and the modifier, plus the Composer given at restart. The incoming integer is unboxed
 * and discarded, and the saved flags, with bit 0 set and run through updateChangedFlags, are
 * passed instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import H8.u0_2;

import U.V_2;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DualCallbackRestartLambda implements kotlin.jvm.functions.Function2 {
    public final u0_2 state;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final androidx.compose.ui.Modifier theme;
    public final int flags;

    public DualCallbackRestartLambda(u0_2 state, Function1 onClick, Function1 onLongClick, androidx.compose.ui.Modifier theme, int flags) {
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object flagValue) {
        Composer composer = (Composer) obj;
        ((Integer) flagValue).intValue();
        // For example, saved flags 0 become 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 onLongClick = this.onLongClick;
        androidx.compose.ui.Modifier theme = this.theme;
        y0.c_2.m(this.state, this.onClick, onLongClick, theme, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
