/*
 * Builder type for RouteLeg, which RouteLeg.dynamicMethod creates from RouteLeg.defaultInstance
 * for ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class RouteLegBuilder
  extends zzau$zza<RouteLeg, RouteLegBuilder> {
  public RouteLegBuilder(zzau defaultInstance) {
      super(defaultInstance);
  }
}
