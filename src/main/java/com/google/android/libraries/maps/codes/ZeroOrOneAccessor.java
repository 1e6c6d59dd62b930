/*
 * Gives callers outside the package the package-private ZeroOrOneCodeSet instance as a zzba.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

public abstract class ZeroOrOneAccessor {
    public static zzba codeSet() {
        return ZeroOrOneCodeSet.INSTANCE;
    }
}
