/*
 * Builder for Payload; its constructor forwards the given default instance to zzau$zza.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class PayloadBuilder
  extends zzau$zza<Payload, PayloadBuilder>
{
  public PayloadBuilder(zzau defaultInstance)
  {
    super(defaultInstance);
  }
}
