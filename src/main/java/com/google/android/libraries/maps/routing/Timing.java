/*
 * Holds a long and three ints and answers requests through dynamicMethod, where the zzau$zzf
 * ordinal selects the result. A per-instance byte, written in case 1 and read in case 0, sits
 * beside the usual default instance and lazily built parser.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final  class Timing
    extends zzau<Timing, TimingBuilder> {
  private Timing() {
  }

  /**
   * Case 1 stores only 0 or 1, so the starting 2 is distinguishable from anything it writes.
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
        // arg1 is checked only for null: null writes 0, any other value writes 1.
        byte isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = isInitialized;
        return null;
      }
      case 2: {
        // Four entries, equal in number to the public instance fields.
        Object[] objects = new Object[] { "", "", "", ""
        };
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Timing();
      }
      case 4: {
        return new TimingBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        zzcn parser = Timing.parser;
        if (parser == null) {
          synchronized (Timing.class) {
            parser = Timing.parser;
            if (parser == null) {
              Timing.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public long startTime;

  public int minutes;

  public int seconds;

  public int flags;

  public static final Timing defaultInstance;
  private static volatile zzcn<Timing> parser;

  static {
    Timing defaultInstance1 = new Timing();
    defaultInstance = defaultInstance1;
    zzau.zza(Timing.class, defaultInstance1);
  }
}
