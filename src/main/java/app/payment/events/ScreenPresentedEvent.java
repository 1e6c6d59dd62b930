/*
 * An event whose name is chosen from the screen's ordinal in the constructor. It has no
 * parameters.
 */
package app.payment.events;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenPresentedEvent extends Y5.l {
    public final String eventName;

    public ScreenPresentedEvent(OnDismissCallback screen) {
        String str;
        // Ordinal 0 gives the add-method name, 1 gives the select-method name and 2 gives
        // cs_open_edit_screen. Any higher ordinal throws NoWhenBranchMatchedException.
        int ordinal = screen.ordinal();
        if (ordinal == 0) {
            str = "cs_add_payment_method_screen_presented";
        } else if (ordinal == 1) {
            str = "cs_select_payment_method_screen_presented";
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            str = "cs_open_edit_screen";
        }
        this.eventName = str;
    }

    @Override
    public final String c() {
        return this.eventName;
    }

    @Override
    public final Map k0() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
