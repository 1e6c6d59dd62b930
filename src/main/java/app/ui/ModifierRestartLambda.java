/*
 * Restart callback for a composition scope: it calls y0.c_2.o again with the captured state and
 * modifier and the given Composer, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import H8.v0_2;

import U.V_2;


import kotlin.Unit;

public final class ModifierRestartLambda implements kotlin.jvm.functions.Function2 {
    public final v0_2 state;
    public final androidx.compose.ui.Modifier theme;
    public final int flags;

    public ModifierRestartLambda(v0_2 state, androidx.compose.ui.Modifier theme, int flags) {
        this.state = state;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object flagValue) {
        Composer composer = (Composer) obj;
        ((Integer) flagValue).intValue();
        // This uses the saved flags with bit 0 set, not the unboxed argument, so a saved 4 becomes
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        y0.c_2.o(this.state, this.theme, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
