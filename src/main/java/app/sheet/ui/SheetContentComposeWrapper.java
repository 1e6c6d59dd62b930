/*
 * Compose content lambda that shows a sheet through Ib.K_2.f. It passes the sheet's state holder,
 * the sheet state itself, an enabled flag that is the inverse of readOnly, and a modifier tied to
 * a focus requester.
 */
package app.sheet.ui;

import Ia.CardStyles;
import Ia.CardStylesCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.SheetState2;
import app.payment4.SheetStateHolder;

public final class SheetContentComposeWrapper implements Function2 {
    public final SheetState2 sheetState;
    public final boolean readOnly;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public SheetContentComposeWrapper(SheetState2 sheetState2, boolean readOnly, androidx.compose.ui.focus.FocusRequester focusRequester) {
        this.sheetState = sheetState2;
        this.readOnly = readOnly;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips the group only when the Integer's low two bits equal 2 and the composer reports
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) ((Composer) obj)).getSkipping()) {
            ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
        } else {
            SheetState2 sheetState2 = this.sheetState;
            SheetStateHolder sheetStateHolder = sheetState2.stateHolder;
            boolean enabled = !this.readOnly;
            // Modifier.Companion and 1.0f go to g_2.c, and that result goes with focusRequester to
            // d_2.a.
            Modifier modifier = androidx.compose.ui.focus.d_2.a(androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), this.focusRequester);
            jb.A_2 items = jb.A_2.b;
            CardStylesCompanion companion = CardStyles.Companion;
            // Throws NullPointerException before the call if the holder is null.
            sheetStateHolder.getClass();
            Ib.K_2.f(sheetStateHolder, enabled, sheetState2, modifier, items, null, 8, 2, (Composer) obj, 16809024);
        }
        return Unit.INSTANCE;
    }
}
