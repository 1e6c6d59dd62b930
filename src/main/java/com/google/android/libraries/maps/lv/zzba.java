/**
 * Bridge: the Maps SDK's shrunk name of protobuf-lite's Internal.EnumVerifier (zza = isInRange), handing on to
 * the served protobuf-lite (datastore-preferences-external-protobuf): the codes/ and config/ verifiers implement it.
 */
package com.google.android.libraries.maps.lv;

import androidx.datastore.preferences.protobuf.Internal;

public interface zzba extends Internal.EnumVerifier {
    boolean zza(int number);

    @Override
    default boolean isInRange(int number) {
        return zza(number);
    }
}
