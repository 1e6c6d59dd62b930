/*
 * An event named cs_select_payment_method_screen_removepm_success, with an empty parameter map.
 */
package app.payment.events;

import java.util.Map;

public final class RemovePmSuccessEvent extends Y5.l {
    @Override
    public final String c() {
        return "cs_select_payment_method_screen_removepm_success";
    }

    @Override
    public final Map k0() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
