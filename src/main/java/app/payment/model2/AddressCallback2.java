/*
 * Builds a lookup from StripeIntent$Usage ordinals to switch case numbers, in an array sized to
 * the enum. Slots 0, 1 and 2 receive cases 1, 2 and 3. Each store sits in its own try, so a
 * NoSuchFieldError leaves only that slot at 0 instead of failing class setup.
 */
package app.payment.model2;

import com.stripe.android.model.StripeIntent$Usage;

import app.shared.UsageCompanion;

public abstract class AddressCallback2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StripeIntent$Usage.values().length];
        try {
            UsageCompanion companion = StripeIntent$Usage.c;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UsageCompanion companion = StripeIntent$Usage.c;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UsageCompanion companion = StripeIntent$Usage.c;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
