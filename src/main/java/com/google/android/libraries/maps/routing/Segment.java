/*
 * Holds a long, an int and a nested Timing, with dynamicMethod answering each ordinal-coded
 * request. The private constructor leaves case 3 and the static block as the ways to get a Segment
 * here. A per-instance byte records what case 1 was last told.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final  class Segment
    extends zzau<Segment, SegmentBuilder> {
  private Segment() {
  }

  /**
   * Stays 2 until case 1 runs, because case 1 writes only 0 or 1.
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
        // For example, a call with arg1 null leaves this field at 0, which case 0 then returns.
        byte isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = isInitialized;
        return null;
      }
      case 2: {
          // Three entries, the number of public instance fields.
          Object[] objects = new Object[]{"", "", ""};
          return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Segment();
      }
      case 4: {
        return new SegmentBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        zzcn parser = Segment.parser;
        if (parser == null) {
          synchronized (Segment.class) {
            parser = Segment.parser;
            if (parser == null) {
              Segment.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public long offset;

  public int flags;

  public Timing timing;

  public static final Segment defaultInstance;
  private static volatile zzcn<Segment> parser;

  static {
    Segment defaultInstance1 = new Segment();
    defaultInstance = defaultInstance1;
    zzau.zza(Segment.class, defaultInstance1);
  }
}
