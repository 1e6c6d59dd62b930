/*
 * Implements zza so that it accepts the same codes as ZeroToTwoCodeSet, 0, 1 and 2, by first
 * turning the code into an index and then testing that index against 0. ZeroToTwoIndexedAccessor
 * exposes the shared INSTANCE.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

final class ZeroToTwoIndexedCodeSet implements zzba {
    public static final zzba INSTANCE = new ZeroToTwoIndexedCodeSet();

    @Override // com.google.android.libraries.maps.lv.zzba
    public final boolean zza(int result) {
        // Known values map to a nonzero index, anything else to 0.
        int result2;
        if (result == 0) {
            result2 = 1;
        } else if (result == 1) {
            result2 = 2;
        } else if (result != 2) {
            result2 = 0;
        } else {
            result2 = 3;
        }
        // For example, 1 becomes index 2 and yields true, while 7 becomes 0 and yields false.
        return result2 != 0;
    }

    public ZeroToTwoIndexedCodeSet() {
    }
}
