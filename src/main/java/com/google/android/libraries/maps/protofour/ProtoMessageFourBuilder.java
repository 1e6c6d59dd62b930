/*
 * The builder type for ProtoMessageFour. Ordinal 4 of dynamicMethod creates it with
 * DEFAULT_INSTANCE, which the constructor hands to zzau$zza.
 */
package com.google.android.libraries.maps.protofour;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class ProtoMessageFourBuilder extends zzau$zza<ProtoMessageFour, ProtoMessageFourBuilder> {
    public ProtoMessageFourBuilder(zzau defaultInstance) {
        super(defaultInstance);
    }
}
