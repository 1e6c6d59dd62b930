/*
 * An event named cs_close_cbc_dropdown. Its two parameters, the source's value and the selected
 * brand, are fixed once in the constructor.
 */
package app.payment.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CbcDropdownCloseEvent extends Y5.l {
    public final Map params;

    public CbcDropdownCloseEvent(CbcEventSource source, n9.h_2 cardBrand) {
        kotlin.Pair sourcePair = new kotlin.Pair("cbc_event_source", source.value);
        // A null brand is kept as a null map value rather than being left out of the map.
        String brand = cardBrand != null ? cardBrand.b : null;
        this.params = MapsKt.mapOf(sourcePair, new kotlin.Pair("selected_card_brand", brand));
    }

    @Override
    public final String c() {
        return "cs_close_cbc_dropdown";
    }

    @Override
    public final Map k0() {
        return this.params;
    }
}
