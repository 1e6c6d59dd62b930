/*
 * A restart callback shared by two scopes and chosen by kind. Kind 0 re-runs y0.c_2.e with a
 * captured q0_2, and any other kind re-runs A0.r_2.j with a captured A8.b_2. In both cases, key
 * holds the saved changed flags, which get bit 0 set and pass through updateChangedFlags while the
 * incoming integer is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import H8.q0_2;



import kotlin.Unit;

public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object captured;
    public final int key;

    /**
     * The arguments come in the order key, kind, captured, unlike ActionLambda and ShowCallback,
     * which take the object first.
     */
    public RestartLambda(int key, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object flagValue) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) flagValue).intValue();
                q0_2 state = (q0_2) this.captured;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                y0.c_2.e(state, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) flagValue).intValue();
                // Both casts are checked, so the captured object must be a javax.inject.Provider
                // and an A8.b_2, or a ClassCastException is thrown.
                A8.b_2 value = (A8.b_2) ((javax.inject.Provider) this.captured);
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                A0.r_2.j(value, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
