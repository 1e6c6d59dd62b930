/*
 * Composable content that builds two click callbacks from one Function1 and caches each in its own
 * replace group so it survives recomposition. It then hands them, along with content and a boolean
 * derived from state, to M_2.u. Both cached callbacks are rebuilt whenever onClick changes, and
 * otherwise the same instances are reused.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import H8.w0_2;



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
        Composer composer = (Composer) obj;
        // Composition goes ahead unless the low two bits of flags equal 2 and the composer is
        // skipping. For example, flags 6 (6 & 3 = 2) with skipping true takes the else path and
        // builds nothing.
        if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each callback sits in its own replace group with a fixed key, which keeps the two
            // remembered slots apart.
            composerImpl.startReplaceGroup(-1288163374);
            Function1 onClick = this.onClick;
            boolean changed = composerImpl.changed(onClick);
            Object value = composerImpl.rememberedValue();
            E.l key = Composer.Companion.getEmpty();
            // The cached callback is reused until h reports that onClick changed, or until the
            // slot still holds the androidx.compose.runtime.Composer.Companion.getEmpty() marker.
            if (changed || value == key) {
                value = new ActionCallback(0, onClick);
                composerImpl.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function0 onNegativeAction = (kotlin.jvm.functions.Function0) value;
            composerImpl.endReplaceGroup();
            // The first cached callback, which sends x_2.a, is turned into content by state.b. The
            // second, which sends H8.r_2.a, is the action handed to M_2.u.
            l1_2 content = this.state.b(onNegativeAction);
            // The boolean passed to M_2.u is the inverse of state.a(), so a true a() gives false.
            boolean visible = !this.state.a();
            composerImpl.startReplaceGroup(-1288157344);
            boolean changed2 = composerImpl.changed(onClick);
            Object value2 = composerImpl.rememberedValue();
            if (changed2 || value2 == key) {
                value2 = new ShowCallback(onClick, 0);
                composerImpl.updateRememberedValue(value2);
            }
            kotlin.jvm.functions.Function0 onNegativeAction2 = (kotlin.jvm.functions.Function0) value2;
            composerImpl.endReplaceGroup();
            M_2.u(0.0f, 0, composerImpl, content, onNegativeAction2, visible);
            return Unit.INSTANCE;
        }
        ((s_2) composer).P();
        return Unit.INSTANCE;
    }
}
