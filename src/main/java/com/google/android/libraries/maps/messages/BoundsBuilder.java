/*
 * Builder for Bounds; its only constructor hands the given default instance to zzau$zza.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class BoundsBuilder
  extends zzau$zza<Bounds, BoundsBuilder>
{
  public BoundsBuilder(zzau defaultInstance)
  {
    super(defaultInstance);
  }
}
