/*
 * Fills a table indexed by LocationBottomSheetType ordinal: UNAVAILABLE_BOTTOM_SHEET 1,
 * DELIVERY_NOT_SERVICEABLE_BOTTOM_SHEET 2, DELIVERY_PAUSED_BOTTOM_SHEET 3, with 0 for any other
 * constant.
 */
package address;

import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType;

public abstract class LocationBottomSheetMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LocationBottomSheetType.values().length];
        // Separate try blocks keep one missing constant from stopping the remaining entries.
        try {
            mapping[LocationBottomSheetType.UNAVAILABLE_BOTTOM_SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationBottomSheetType.DELIVERY_NOT_SERVICEABLE_BOTTOM_SHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationBottomSheetType.DELIVERY_PAUSED_BOTTOM_SHEET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
