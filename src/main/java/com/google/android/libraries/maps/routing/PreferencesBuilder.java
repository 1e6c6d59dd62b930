/*
 * Builder type for Preferences; Preferences.dynamicMethod makes one from its defaultInstance on
 * ordinal 4.
 */
package com.google.android.libraries.maps.routing;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final  class PreferencesBuilder
  extends zzau$zza<Preferences, PreferencesBuilder> {
  public PreferencesBuilder(zzau defaultInstance) {
    super(defaultInstance);
  }
}
