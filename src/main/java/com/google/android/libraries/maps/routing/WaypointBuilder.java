/*
 * Builder type for Waypoint; Waypoint.dynamicMethod creates one from Waypoint.defaultInstance on
 * ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class WaypointBuilder
  extends zzau$zza<Waypoint, WaypointBuilder> {
  public WaypointBuilder(zzau defaultInstance) {
    super(defaultInstance);
  }
}
