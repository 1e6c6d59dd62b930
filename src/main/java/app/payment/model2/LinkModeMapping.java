/*
 * Maps LinkMode ordinals 0, 1 and 2 to switch cases 1, 2 and 3, in an array sized to
 * LinkMode.values(). Each store has its own NoSuchFieldError guard, so a failed store leaves its
 * slot at 0.
 */
package app.payment.model2;

import com.stripe.android.model.LinkMode;

public abstract class LinkModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LinkMode.values().length];
        try {
            LinkMode mode = LinkMode.LinkCardBrand;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkMode mode = LinkMode.LinkCardBrand;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkMode mode = LinkMode.LinkCardBrand;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
