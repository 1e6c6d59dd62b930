/*
 * Returns ExternalCodeSet.INSTANCE, typed as zzba, through one static call.
 */
package com.google.android.libraries.maps.codes;

import com.google.android.libraries.maps.lv.zzba;

public abstract class ExternalCodeSetAccessor {
    public static zzba codeSet() {
        return ExternalCodeSet.INSTANCE;
    }
}
