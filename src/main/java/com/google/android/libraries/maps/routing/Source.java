/*
 * Holds two ints and references to a MapSource, a TrafficSource, a VectorSource and a SourceConfig
 * drawn from other packages. dynamicMethod dispatches on the request ordinal, keeps a per-instance
 * byte for cases 0 and 1, and hands out one lazily made parser per class. Construction is private,
 * so within this class new instances come from case 3 and the static block.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.mapsource.MapSource;
import com.google.android.libraries.maps.routeinput.SourceConfig;
import com.google.android.libraries.maps.trafficsource.TrafficSource;
import com.google.android.libraries.maps.vectorsource.VectorSource;

public final  class Source
    extends zzau<Source, SourceBuilder> {
  private Source() {
  }

  /**
   * An initial 2 cannot come from case 1, which writes 0 or 1, so it marks an instance case 1 has
   * not touched.
   */
  private byte memoizedIsInitialized = 2;

  // Cases are the ordinals of the requested operation.
  @Override
  public final Object
  dynamicMethod(zzau$zzf method, zzau arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        // The byte depends on whether arg1 is null, not on its contents: null gives 0, non-null
        // gives 1.
        byte isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = isInitialized;
        return null;
      }
      case 2: {
        // Six entries, one for each public instance field in number.
        Object[] objects = new Object[] { "", "", "",
            "", "", ""
        };
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Source();
      }
      case 4: {
        return new SourceBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        zzcn parser = Source.parser;
        if (parser == null) {
          synchronized (Source.class) {
            parser = Source.parser;
            if (parser == null) {
              Source.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public int flags;

  public MapSource mapSource;

  public TrafficSource trafficSource;

  public VectorSource vectorSource;

  public SourceConfig sourceConfig;

  public int type;

  public static final Source defaultInstance;
  private static volatile zzcn<Source> parser;

  static {
    Source defaultInstance1 = new Source();
    defaultInstance = defaultInstance1;
    zzau.zza(Source.class, defaultInstance1);
  }
}
