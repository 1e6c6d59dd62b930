/*
 * A field-less zzau subclass whose dynamicMethod answers ordinals 0 to 6 of zzau$zzf. It reads or
 * updates memoizedIsInitialized2, calls zzau.zza with DEFAULT_INSTANCE2 and an empty array, makes
 * a new message or ProtoMessageThreeBuilder, returns DEFAULT_INSTANCE2, or returns the shared
 * parser. Other ordinals throw UnsupportedOperationException.
 */
package com.google.android.libraries.maps.protothree;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class ProtoMessageThree extends zzau<ProtoMessageThree, ProtoMessageThreeBuilder> {
    private static volatile zzcn<ProtoMessageThree> parser;
    public static final ProtoMessageThree DEFAULT_INSTANCE2 = new ProtoMessageThree();
    /**
     * Begins at 2. Ordinal 1 overwrites it with 1 when the instance is non-null and 0 otherwise,
     * and ordinal 0 returns it boxed.
     */
    private byte memoizedIsInitialized2 = 2;

    private ProtoMessageThree() {
    }

    @Override // com.google.android.libraries.maps.lv.zzau
    public final Object dynamicMethod(zzau$zzf method, zzau instance) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized2);
            case 1:
                this.memoizedIsInitialized2 = instance != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return zzau.zza(DEFAULT_INSTANCE2, "", new Object[0]);
            case 3:
                return new ProtoMessageThree();
            case 4:
                return new ProtoMessageThreeBuilder(DEFAULT_INSTANCE2);
            case 5:
                return DEFAULT_INSTANCE2;
            case 6:
                zzcn<ProtoMessageThree> result = parser;
                if (result == null) {
                    // Rechecking parser under the class lock means only one zzau$zzc is created
                    // even when threads race. The volatile field makes the stored parser visible
                    // to all threads.
                    synchronized (ProtoMessageThree.class) {
                        result = parser;
                        if (result == null) {
                            result = new zzau$zzc<>(DEFAULT_INSTANCE2);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE2 is declared before this block, so it is constructed by the time it is
        // registered here.
        zzau.zza(ProtoMessageThree.class, DEFAULT_INSTANCE2);
    }
}
