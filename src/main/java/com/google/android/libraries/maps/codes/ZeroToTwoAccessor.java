/*
 * Gives callers outside the package the package-private ZeroToTwoCodeSet instance as a zzba.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

public abstract class ZeroToTwoAccessor {
    public static zzba codeSet() {
        return ZeroToTwoCodeSet.INSTANCE;
    }
}
