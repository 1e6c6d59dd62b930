/*
 * Holds a resource id, button state, alignment and modifier. When invoked as a (Composer, Integer)
 * lambda, it passes them to a_2.k unless Compose can skip the group.
 */
package app.sheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetComposeWrapper implements Function2 {
    public final o0.n_2 buttonState;
    public final h0.c_2 alignment;
    public final Modifier modifier;
    public final int resourceId;

    public PaymentSheetComposeWrapper(int resourceId, o0.n_2 buttonState, h0.c_2 alignment, Modifier modifier) {
        this.resourceId = resourceId;
        this.buttonState = buttonState;
        this.alignment = alignment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the Integer's low two bits equal 2 and the composer reports skipping, the group is
        // skipped and a_2.k is never called.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) ((Composer) obj)).getSkipping()) {
            ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        android.support.v4.media.session.a_2.k(this.resourceId, buttonState, alignment, modifier, (Composer) obj, 3072);
        return Unit.INSTANCE;
    }
}
