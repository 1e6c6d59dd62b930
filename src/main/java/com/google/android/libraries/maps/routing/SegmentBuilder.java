/*
 * Builder type for Segment, created from Segment.defaultInstance by Segment.dynamicMethod on
 * ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class SegmentBuilder
  extends zzau$zza<Segment, SegmentBuilder> {
  public SegmentBuilder(zzau defaultInstance) {
    super(defaultInstance);
  }
}
