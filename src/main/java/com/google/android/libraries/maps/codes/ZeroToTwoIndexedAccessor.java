/*
 * Gives callers outside the package the package-private ZeroToTwoIndexedCodeSet instance as a
 * zzba.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

public abstract class ZeroToTwoIndexedAccessor {
    public static zzba codeSet() {
        return ZeroToTwoIndexedCodeSet.INSTANCE;
    }
}
