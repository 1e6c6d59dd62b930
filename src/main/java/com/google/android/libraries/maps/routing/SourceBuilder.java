/*
 * Builder type for Source, built from Source.defaultInstance when Source.dynamicMethod sees
 * ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class SourceBuilder
    extends zzau$zza<Source, SourceBuilder> {
  public SourceBuilder(zzau defaultInstance) {
    super(defaultInstance);
  }
}
