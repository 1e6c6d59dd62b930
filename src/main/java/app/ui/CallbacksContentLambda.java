package app.ui;

import H8.w0_2;

import U.o_2;

import U.s_2;

import app.ui.composables.M_2;

import app.sheet.ui.l1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CallbacksContentLambda implements kotlin.jvm.functions.Function2 {
    public final w0_2 state;
    public final Function1 onClick;

    public CallbacksContentLambda(w0_2 state, Function1 onClick) {
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object flagValue) {
        int flags = ((Number) flagValue).intValue();
        o_2 composer = (o_2) obj;
        // When the low two flag bits equal 2 and A() is true, only P() runs and no content is
        // built.
        if ((flags & 3) != 2 || !((s_2) composer).A()) {
            s_2 composerImpl = (s_2) composer;
            // Each V call is closed by s(false) below; the two blocks use distinct keys and must
            // stay paired.
            composerImpl.V(-1288163374);
            Function1 onClick = this.onClick;
            boolean changed = composerImpl.h(onClick);
            Object value = composerImpl.K();
            E.l key = U.n_2.a;
            // The cached callback is reused until h reports that onClick changed, or until the
            // slot still holds the U.n_2.a marker.
            if (changed || value == key) {
                value = new ActionCallback(0, onClick);
                composerImpl.f0(value);
            }
            kotlin.jvm.functions.Function0 onNegativeAction = (kotlin.jvm.functions.Function0) value;
            composerImpl.s(false);
            l1_2 content = this.state.b(onNegativeAction);
            // Visible is the inverse of state.a().
            boolean visible = !this.state.a();
            composerImpl.V(-1288157344);
            boolean changed2 = composerImpl.h(onClick);
            Object value2 = composerImpl.K();
            if (changed2 || value2 == key) {
                value2 = new ShowCallback(onClick, 0);
                composerImpl.f0(value2);
            }
            kotlin.jvm.functions.Function0 onNegativeAction2 = (kotlin.jvm.functions.Function0) value2;
            composerImpl.s(false);
            M_2.u(0.0f, 0, composerImpl, content, onNegativeAction2, visible);
            return Unit.INSTANCE;
        }
        ((s_2) composer).P();
        return Unit.INSTANCE;
    }
}
