/*
 * Holds two public ints and routes every operation through dynamicMethod by ordinal. With no
 * per-instance byte, cases 0 and 1 are fixed: case 0 returns a constant 1 and case 1 does nothing
 * and returns null. The static block creates defaultInstance, which the builder, the parser and
 * case 2 reuse.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final  class Summary
  extends zzau<Summary, SummaryBuilder> {

  // Cases are the ordinals of the requested operation.
  @Override
  public final Object
  dynamicMethod(zzau$zzf method, zzau arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Two entries, the same count as the public int fields.
        Object[] objects = new Object[] { "", ""
        };
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Summary();
      }
      case 4: {
        return new SummaryBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        // The parser is created once under the class lock; later calls return the stored one after
        // a single volatile read.
        zzcn parser = Summary.parser;
        if (parser == null) {
          synchronized (Summary.class) {
            parser = Summary.parser;
            if (parser == null) {
              Summary.parser =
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

  public int count;

  public static final Summary defaultInstance;
  private static volatile zzcn<Summary> parser;

  static {
    Summary defaultInstance1 = new Summary();
    defaultInstance = defaultInstance1;
    zzau.zza(Summary.class, defaultInstance1);
  }
}
