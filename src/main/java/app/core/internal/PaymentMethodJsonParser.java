/*
 * Implements several unrelated interfaces in one stateless class. It reports ByteBuffer as its
 * data class, constructs a new empty TreeMap, and parses a JSON object into a voucher model.
 */
package app.core.internal;

import java.nio.ByteBuffer;
import java.util.TreeMap;

import org.json.JSONObject;

public final class PaymentMethodJsonParser implements o4.a_2, c8.s_2, com.bumptech.glide.load.data.a_2, C8.b_2, mb.h_2 {
    @Override
    public Class a() {
        return ByteBuffer.class;
    }

    @Override
    public Object construct() {
        return new TreeMap();
    }

    @Override
    public B8.l e(JSONObject json) {
        // optInt yields 0 when expires_after is missing or is not numeric.
        int expiresAfter = json.optInt("expires_after");
        String number = Y5.c_2.u0(json, "number");
        String hostedVoucherUrl = Y5.c_2.u0(json, "hosted_voucher_url");
        return new app.payment.model2.O2_2(number, expiresAfter, hostedVoucherUrl);
    }
}
