/*
 * Builds two ordinal-indexed tables at class load. One is for LocationTabs, with PICKUP 1 and
 * DELIVERY 2. The other is for LocationBottomSheetType and holds the same 1 to 3 values as
 * LocationBottomSheetMapping. Unlisted constants read as 0.
 */
package address;

import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType;
import com.welriro.welriro.android.app.ui.location.models.LocationTabs;

public abstract class LocationTabsMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values() so any ordinal, listed or not, can be looked up without going out of
        // bounds.
        int[] tabMapping = new int[LocationTabs.values().length];
        try {
            tabMapping[LocationTabs.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[LocationTabs.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = tabMapping;
        int[] sheetMapping = new int[LocationBottomSheetType.values().length];
        try {
            sheetMapping[LocationBottomSheetType.UNAVAILABLE_BOTTOM_SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sheetMapping[LocationBottomSheetType.DELIVERY_NOT_SERVICEABLE_BOTTOM_SHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sheetMapping[LocationBottomSheetType.DELIVERY_PAUSED_BOTTOM_SHEET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sheetMapping;
    }
}
