/*
 * Re-runs y0.c_2.a with the state, onChange and enabled values captured at construction, plus the
 * Composer supplied when Compose restarts this scope. It always returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import H8.s0_2;



import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CallbackRestartLambda implements kotlin.jvm.functions.Function2 {
    public final s0_2 state;
    public final Function1 onChange;
    public final boolean enabled;
    public final int flags;

    public CallbackRestartLambda(s0_2 state, Function1 onChange, boolean enabled, int flags) {
        this.state = state;
        this.onChange = onChange;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object flagValue) {
        Composer composer = (Composer) obj;
        ((Integer) flagValue).intValue();
        // The incoming integer is unboxed but ignored. Instead, the saved flags with bit 0 set go
        // through updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        y0.c_2.a(this.state, this.onChange, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
