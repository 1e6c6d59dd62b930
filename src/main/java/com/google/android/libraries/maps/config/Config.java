/*
 * Defines a type with no instance fields whose behaviour runs through dynamicMethod. The ordinal
 * of the caller's zzau$zzf picks what comes back: a constant byte, a fresh Config, a
 * ConfigBuilder, the shared defaultInstance or a parser built on first request. The static block
 * creates defaultInstance once, before any request can arrive. The builder, the parser and the
 * zzau.zza call in case 2 all take that same object.
 */
package com.google.android.libraries.maps.config;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final class Config extends zzau<Config, ConfigBuilder> {

    // Cases are the ordinals of the requested operation.
    @Override
    public final Object
    dynamicMethod(zzau$zzf method, zzau arg1) {
        // Ordinals 0 to 6 each return; any other ordinal leaves the switch and throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[0];
                return zzau.zza(defaultInstance, "", objects);
            }
            case 3: {
                return new Config();
            }
            case 4: {
                return new ConfigBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                zzcn parser = Config.parser;
                if (parser == null) {
                    // Locking on the class and checking again means two threads racing here store
                    // one parser between them, not one each.
                    synchronized (Config.class) {
                        parser = Config.parser;
                        if (parser == null) {
                            Config.parser =
                                    parser = new zzau$zzc<>(defaultInstance);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Config defaultInstance;
    private static volatile zzcn<Config> parser;

    static {
        Config defaultInstance1 = new Config();
        defaultInstance = defaultInstance1;
        zzau.zza(Config.class, defaultInstance1);
    }
}
