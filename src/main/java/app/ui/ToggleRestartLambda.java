/*
 * Restart callback that calls y0.c_2.f again with the captured state, enabled flag, modifier and
 * both callbacks, in that order, plus the Composer given at restart. The integer argument is
 * unboxed and then dropped, and y0.c_2.f receives the saved flags with bit 0 set after
 * updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import H8.w0_2;

import U.V_2;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ToggleRestartLambda implements kotlin.jvm.functions.Function2 {
    public final w0_2 state;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier theme;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int flags;

    public ToggleRestartLambda(w0_2 state, boolean enabled, androidx.compose.ui.Modifier theme, Function1 onClick, Function1 onDismiss, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.theme = theme;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object flagValue) {
        Composer composer = (Composer) obj;
        ((Integer) flagValue).intValue();
        // For example, saved flags 2 reach updateChangedFlags as 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 onClick = this.onClick;
        Function1 onDismiss = this.onDismiss;
        y0.c_2.f(this.state, this.enabled, this.theme, onClick, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
