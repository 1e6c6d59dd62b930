/*
 * The builder type for ProtoMessageOne. Ordinal 4 of dynamicMethod builds it from
 * DEFAULT_INSTANCE, which is passed on to zzau$zza.
 */
package com.google.android.libraries.maps.protoone;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class ProtoMessageOneBuilder extends zzau$zza<ProtoMessageOne, ProtoMessageOneBuilder> {
    public ProtoMessageOneBuilder(zzau defaultInstance) {
        super(defaultInstance);
    }
}
