/*
 * Implements zza so that it returns true only for 0 and 1; for example 2 and -1 both give false.
 * ZeroOrOneAccessor hands out the single INSTANCE.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

final class ZeroOrOneCodeSet implements zzba {
    public static final zzba INSTANCE = new ZeroOrOneCodeSet();

    @Override // com.google.android.libraries.maps.lv.zzba
    public final boolean zza(int result) {
        if (result != 0) {
            return result == 1;
        }
        return true;
    }

    public ZeroOrOneCodeSet() {
    }
}
