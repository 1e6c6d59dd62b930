/*
 * Builds the same ordinal-to-case table as AddressSheetMapping for AddressBottomSheetType.
 * NOT_SERVICEABLE, STREET_MISSING, PERMANENTLY_CLOSED and CURRENTLY_PAUSED get 1 to 4 in that
 * order, and 0 goes everywhere else.
 */
package address;

import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType;

public abstract class AddressSheetTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot, including constants with no case, which
        // read as 0.
        int[] mapping = new int[AddressBottomSheetType.values().length];
        try {
            mapping[AddressBottomSheetType.NOT_SERVICEABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressBottomSheetType.STREET_MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressBottomSheetType.PERMANENTLY_CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressBottomSheetType.CURRENTLY_PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
