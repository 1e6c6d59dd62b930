/*
 * Gives a field-less type its behaviour through dynamicMethod, which maps the ordinal of the
 * requested zzau$zzf to a result and never reads arg1. The one defaultInstance, made in the static
 * block, seeds the builder, the parser and the zzau.zza call.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final  class Options
    extends zzau<Options, OptionsBuilder> {

    // Cases are the ordinals of the requested operation.
    @Override
  public final Object
  dynamicMethod(zzau$zzf method, zzau arg1) {
    switch (method.ordinal()) {
      case 0:
        // Fixed at 1 because this class keeps no per-instance byte; case 1 accordingly stores
        // nothing.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[0];
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Options();
      }
      case 4: {
        return new OptionsBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        // Reading the volatile field once into a local lets the usual path, where a parser is
        // already set, skip the lock entirely.
        zzcn parser = Options.parser;
        if (parser == null) {
          synchronized (Options.class) {
            parser = Options.parser;
            if (parser == null) {
              Options.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Options defaultInstance;
  private static volatile zzcn<Options> parser;

  static {
      Options defaultInstance1 = new Options();
    defaultInstance = defaultInstance1;
    zzau.zza(Options.class, defaultInstance1);
  }
}
