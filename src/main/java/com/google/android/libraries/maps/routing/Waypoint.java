/*
 * Defines a field-less type held by RouteRequest.waypoint, whose behaviour goes through
 * dynamicMethod and is selected by request ordinal; arg1 is ignored. The defaultInstance from the
 * static block is the object handed to the builder, the parser and zzau.zza.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zzc;
import com.google.android.libraries.maps.lv.zzau$zzf;
import com.google.android.libraries.maps.lv.zzcn;

public final  class Waypoint
    extends zzau<Waypoint, WaypointBuilder> {

  // Cases are the ordinals of the requested operation.
  @Override
  public final Object
  dynamicMethod(zzau$zzf method, zzau arg1) {
    switch (method.ordinal()) {
      case 0:
        // Constant 1, since there is no per-instance byte to read; case 1 stores nothing for the
        // same reason.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[0];
        return zzau.zza(defaultInstance, "", objects);
      }
      case 3: {
        return new Waypoint();
      }
      case 4: {
        return new WaypointBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        zzcn parser = Waypoint.parser;
        if (parser == null) {
          synchronized (Waypoint.class) {
            parser = Waypoint.parser;
            if (parser == null) {
              // Assigned inside the lock after the second null check, so at most one parser is
              // ever stored.
              Waypoint.parser =
                  parser = new zzau$zzc<>(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Waypoint defaultInstance;
  private static volatile zzcn<Waypoint> parser;

  static {
    Waypoint defaultInstance1 = new Waypoint();
    defaultInstance = defaultInstance1;
    zzau.zza(Waypoint.class, defaultInstance1);
  }
}
