/*
 * Declares a type with no instance fields; everything it does goes through dynamicMethod, where
 * the ordinal of the zzau$zzf argument selects what comes back. The static block assigns
 * defaultInstance before handing it to zzau.zza, so the later cases that return or wrap it get a
 * non-null object.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final  class Preferences
    extends zzau<Preferences, PreferencesBuilder> {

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
        Object[] objects = new Object[0];
        // An empty array, as in Options and Waypoint, which also declare no instance fields.
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Preferences();
      }
      case 4: {
        return new PreferencesBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        zzcn parser = Preferences.parser;
        if (parser == null) {
          synchronized (Preferences.class) {
            parser = Preferences.parser;
            if (parser == null) {
              Preferences.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    // Ordinals beyond 6 end here, so a caller gets UnsupportedOperationException rather than a
    // null result.
    throw new UnsupportedOperationException();
  }

  public static final Preferences defaultInstance;
  private static volatile zzcn<Preferences> parser;

  static {
    Preferences defaultInstance1 = new Preferences();
    defaultInstance = defaultInstance1;
    zzau.zza(Preferences.class, defaultInstance1);
  }
}
