/*
 * Builder for Response2; its single constructor forwards the supplied default instance to
 * zzau$zza.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class ResponseBuilder
  extends zzau$zza<Response2, ResponseBuilder>
{
  public ResponseBuilder(zzau defaultInstance)
  {
    super(defaultInstance);
  }
}
