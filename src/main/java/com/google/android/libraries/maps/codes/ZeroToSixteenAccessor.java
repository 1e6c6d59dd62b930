/*
 * Gives callers outside the package the package-private ZeroToSixteenCodeSet instance as a zzba.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

public abstract class ZeroToSixteenAccessor {
    public static zzba codeSet() {
        return ZeroToSixteenCodeSet.INSTANCE;
    }
}
