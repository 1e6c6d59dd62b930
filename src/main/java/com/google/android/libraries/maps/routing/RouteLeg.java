/*
 * Carries ten public fields: an Origin, a nested Segment and eight ints, four of which start at
 * -1. dynamicMethod answers by ordinal like its siblings. Unlike the field-less ones, it keeps a
 * per-instance byte that case 1 writes and case 0 reads back.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.model.Origin;

public final  class RouteLeg extends zzau<RouteLeg, RouteLegBuilder> {
    /**
     * Private; inside this class only case 3 and the static block call it.
     */
    private RouteLeg() {
    }

    /**
     * Starts at 2, a value case 1 never stores, so 2 means case 1 has not yet run on this
     * instance.
     */
    private byte memoizedIsInitialized = 2;

    // Cases are the ordinals of the requested operation.
    @Override
    public final Object
    dynamicMethod(zzau$zzf method, zzau arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                {
                    // Only whether arg1 is null matters: null stores 0, anything else stores 1,
                    // and case 0 then returns that byte.
                    byte isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                    memoizedIsInitialized = isInitialized;
                }
                return null;
            case 2: {
                // Ten entries, matching the count of public instance fields below.
                Object[] objects = new Object[] { "", "", "", "", "",
                        "", "", "", "", ""
                        };
                return zzau.zza(defaultInstance, "", objects);
            }
            case 3: {
                return new RouteLeg();
            }
            case 4: {
                return new RouteLegBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                zzcn parser = RouteLeg.parser;
                if (parser == null) {
                    synchronized (RouteLeg.class) {
                        parser = RouteLeg.parser;
                        if (parser == null) {
                            RouteLeg.parser =
                                    parser = new zzau$zzc<>(defaultInstance);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public  Origin origin;

    public  int flags;

    public  int mode;

    public  int startIndex;

    public  int endIndex;

    /**
     * This int and the next three begin at -1 in each new instance, defaultInstance included; the
     * other four ints begin at 0.
     */
    public  int distanceMeters = -1;

    public  int durationSeconds = -1;

    public  int stepCount = -1;

    public  int transitCount = -1;

    public Segment timing;

    public static final RouteLeg defaultInstance;
    private static volatile zzcn<RouteLeg> parser;

    static {
        RouteLeg defaultInstance1 = new RouteLeg();
        defaultInstance = defaultInstance1;
        zzau.zza(RouteLeg.class, defaultInstance1);
    }
}
