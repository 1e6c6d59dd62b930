/*
 * Implements zza so that it returns true for each int from 0 to 16 inclusive and false for
 * anything else, including negatives and 17. ZeroToSixteenAccessor returns the shared INSTANCE.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

final class ZeroToSixteenCodeSet implements zzba {
    public static final zzba INSTANCE = new ZeroToSixteenCodeSet();

    @Override // com.google.android.libraries.maps.lv.zzba
    public final boolean zza(int result) {
        // All seventeen listed cases fall through to the single true branch, so adding or removing
        // a case changes the accepted range.
        switch (result) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return true;
            default:
                return false;
        }
    }

    public ZeroToSixteenCodeSet() {
    }
}
