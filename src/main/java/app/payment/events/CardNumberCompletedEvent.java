/*
 * An event named cs_card_number_completed. k0 returns an empty parameter map on each call.
 */
package app.payment.events;

import java.util.Map;

public final class CardNumberCompletedEvent extends Y5.l {
    @Override
    public final String c() {
        return "cs_card_number_completed";
    }

    @Override
    public final Map k0() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
