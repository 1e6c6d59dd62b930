/*
 * Implements zza so that it returns true for 0, 1 and 2 and false otherwise. It tests 0 first,
 * then the other two by equality. ZeroToTwoAccessor returns INSTANCE.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

final class ZeroToTwoCodeSet implements zzba {
    public static final zzba INSTANCE = new ZeroToTwoCodeSet();

    @Override // com.google.android.libraries.maps.lv.zzba
    public final boolean zza(int result) {
        if (result != 0) {
            return result == 1 || result == 2;
        }
        return true;
    }

    public ZeroToTwoCodeSet() {
    }
}
