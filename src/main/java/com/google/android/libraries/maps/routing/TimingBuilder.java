/*
 * Builder type for Timing, made from Timing.defaultInstance by Timing.dynamicMethod for ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class TimingBuilder
  extends zzau$zza<Timing, TimingBuilder> {
  public TimingBuilder(zzau defaultInstance) {
      super(defaultInstance);
  }
}
