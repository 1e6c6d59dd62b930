/*
 * A zzau subclass whose dynamicMethod maps ordinals 0 to 6 of zzau$zzf to fixed actions. These are
 * reading or setting the memoized flag, calling zzau.zza on the default instance, creating a
 * message or a ProtoMessageFourBuilder, returning DEFAULT_INSTANCE, or returning a parser made
 * once. Any other ordinal throws UnsupportedOperationException.
 */
package com.google.android.libraries.maps.protofour;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class ProtoMessageFour extends zzau<ProtoMessageFour, ProtoMessageFourBuilder> {
    private static volatile zzcn<ProtoMessageFour> PARSER;
    public static final ProtoMessageFour DEFAULT_INSTANCE = new ProtoMessageFour();
    /**
     * Starts at 2 until ordinal 1 sets it to 1 for a non-null instance or 0 for null. Ordinal 0
     * returns it boxed.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * These three public fields start at zero on every new instance, including DEFAULT_INSTANCE.
     */
    public int count_;
    public long durationMillis_;
    public long timestampMillis_;

    private ProtoMessageFour() {
    }

    @Override // com.google.android.libraries.maps.lv.zzau
    public final Object dynamicMethod(zzau$zzf method, zzau instance) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return zzau.zza(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageFour();
            case 4:
                return new ProtoMessageFourBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zzcn<ProtoMessageFour> result = PARSER;
                if (result == null) {
                    // The volatile field and a second read under the class lock mean that racing
                    // threads build only one zzau$zzc and see it fully constructed.
                    synchronized (ProtoMessageFour.class) {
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
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is passed
        // here as the class loads.
        zzau.zza(ProtoMessageFour.class, DEFAULT_INSTANCE);
    }
}
