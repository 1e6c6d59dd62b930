/*
 * Lookup tables from DayType and OrderType ordinals to small case numbers, filled once when the
 * class is initialised, for switches over those enums.
 */
package app.checkout;

import com.welriro.welriro.android.app.ui.location.models.DayType;
import com.welriro.welriro.android.app.ui.location.models.OrderType;

/**
 * Maps day type and order type ordinals to switch cases.
 */
public abstract class DayOrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is sized by the enum's current value count, so an unlisted constant maps to 0
        // and matches no case; for example TODAY gives 1 and TOMORROW gives 2.
        int[] dayMapping = new int[DayType.values().length];
        // Each entry sits in its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0 and the rest of the table still loads.
        try {
            dayMapping[DayType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayMapping[DayType.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = dayMapping;
        // Order types map as in-store 1, curbside 2, drive-thru 3, delivery 4. This order differs
        // from OrderTypeMapping, so the two tables cannot be swapped.
        int[] orderMapping = new int[OrderType.values().length];
        try {
            orderMapping[OrderType.IN_STORE_PICK_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMapping[OrderType.CURBSIDE_PICK_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderMapping[OrderType.DRIVE_THRU_PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderMapping[OrderType.DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = orderMapping;
    }
}
