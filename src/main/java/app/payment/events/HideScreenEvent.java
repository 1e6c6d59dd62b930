/*
 * An event for hiding a screen. Its name is fixed in the constructor and it has no parameters.
 */
package app.payment.events;

import java.util.Map;

public final class HideScreenEvent extends Y5.l {
    public final String eventName;

    public HideScreenEvent(OnDismissCallback screen) {
        // Any other ordinal throws IllegalArgumentException with the constant's name in the
        // message. The event name does not depend on the screen.
        int ordinal = screen.ordinal();
        // Only the third screen (the edit screen) has a hide event.
        if (ordinal != 2) {
            throw new IllegalArgumentException(E.j_2.k(screen.name(), " has no supported event for hiding screen!"));
        }
        this.eventName = "cs_cancel_edit_screen";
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
