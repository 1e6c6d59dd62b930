/*
 * A field-less zzau subclass whose dynamicMethod handles ordinals 0 to 6 of zzau$zzf. It reads or
 * sets the memoized flag, passes the default instance and an empty argument array to zzau.zza,
 * creates a message or a ProtoMessageOneBuilder, returns DEFAULT_INSTANCE, or returns a parser
 * built once. Other ordinals throw UnsupportedOperationException.
 */
package com.google.android.libraries.maps.protoone;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class ProtoMessageOne extends zzau<ProtoMessageOne, ProtoMessageOneBuilder> {
    private static volatile zzcn<ProtoMessageOne> PARSER;
    public static final ProtoMessageOne DEFAULT_INSTANCE = new ProtoMessageOne();
    /**
     * Holds 2 until ordinal 1 stores 1 for a non-null instance or 0 for null. Ordinal 0 reports
     * the current value.
     */
    private byte memoizedIsInitialized = 2;

    private ProtoMessageOne() {
    }

    @Override // com.google.android.libraries.maps.lv.zzau
    public final Object dynamicMethod(zzau$zzf method, zzau instance) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = instance != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return zzau.zza(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoMessageOne();
            case 4:
                return new ProtoMessageOneBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zzcn<ProtoMessageOne> result = PARSER;
                if (result == null) {
                    // A second read inside the class lock stops two threads that both saw null
                    // from each creating a parser. The volatile field publishes the finished
                    // object.
                    synchronized (ProtoMessageOne.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new zzau$zzc<>(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is initialized above this block, so the registration never receives
        // null.
        zzau.zza(ProtoMessageOne.class, DEFAULT_INSTANCE);
    }
}
