/*
 * Builder type for Config; Config.dynamicMethod creates one from Config.defaultInstance for
 * ordinal 4.
 */
package com.google.android.libraries.maps.config;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzau$zza;

public final class ConfigBuilder
  extends zzau$zza<Config, ConfigBuilder> {
  public ConfigBuilder(zzau defaultInstance) {
    super(defaultInstance);
  }
}
