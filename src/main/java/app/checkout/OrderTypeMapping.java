/*
 * Table from OrderType ordinals to case numbers, built once at class initialisation: in-store 1,
 * curbside 2, delivery 3, drive-thru 4.
 */
package app.checkout;

import com.welriro.welriro.android.app.ui.location.models.OrderType;

/**
 * Maps order type ordinals to switch cases.
 */
public abstract class OrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals with no entry, or whose constant is missing at runtime, stay 0 and match no
        // case.
        int[] mapping = new int[OrderType.values().length];
        try {
            mapping[OrderType.IN_STORE_PICK_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.CURBSIDE_PICK_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.DRIVE_THRU_PICKUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
