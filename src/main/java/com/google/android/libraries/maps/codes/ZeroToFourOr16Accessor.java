/*
 * Gives callers outside the package the package-private ZeroToFourOr16CodeSet instance as a zzba.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

public abstract class ZeroToFourOr16Accessor {
    public static zzba codeSet() {
        return ZeroToFourOr16CodeSet.INSTANCE;
    }
}
