/*
 * Builder type for Summary; Summary.dynamicMethod constructs one from Summary.defaultInstance on
 * ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class SummaryBuilder
  extends zzau$zza<Summary, SummaryBuilder> {
  public SummaryBuilder(zzau defaultInstance) {
      super(defaultInstance);
  }
}
