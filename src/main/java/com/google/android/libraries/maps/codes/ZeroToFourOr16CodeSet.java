/*
 * Implements zza so that it accepts 0 through 4 and also 16, and rejects every other int, so 5
 * through 15, 17 and negatives give false. ZeroToFourOr16Accessor hands out the shared INSTANCE.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

final class ZeroToFourOr16CodeSet implements zzba {
    public static final zzba INSTANCE = new ZeroToFourOr16CodeSet();

    @Override // com.google.android.libraries.maps.lv.zzba
    public final boolean zza(int result) {
        switch (result) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 16:
                return true;
            default:
                return false;
        }
    }

    public ZeroToFourOr16CodeSet() {
    }
}
