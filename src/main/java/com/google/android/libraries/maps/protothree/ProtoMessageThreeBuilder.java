/*
 * The builder type for ProtoMessageThree. Ordinal 4 of dynamicMethod creates it from
 * DEFAULT_INSTANCE2, which the constructor forwards to zzau$zza.
 */
package com.google.android.libraries.maps.protothree;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class ProtoMessageThreeBuilder extends zzau$zza<ProtoMessageThree, ProtoMessageThreeBuilder> {
    public ProtoMessageThreeBuilder(zzau defaultInstance) {
        super(defaultInstance);
    }
}
