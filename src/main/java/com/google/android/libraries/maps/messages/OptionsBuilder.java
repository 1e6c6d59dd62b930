/*
 * Builder for Options; its constructor passes the default instance it receives straight to
 * zzau$zza.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class OptionsBuilder
  extends zzau$zza<Options, OptionsBuilder>
{
  public OptionsBuilder(zzau defaultInstance)
  {
    super(defaultInstance);
  }
}
