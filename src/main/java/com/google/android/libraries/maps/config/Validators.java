package com.google.android.libraries.maps.config;

import com.google.android.libraries.maps.lv.zzba;

/**
 * Gives access to the {@link zzba} that checks raw enum values.
 */
public abstract class Validators {
  /**
   * Returns the {@link zzba} that accepts the raw values 0 to 3.
   */
  public static zzba getValidator() {
    return StateValidator.INSTANCE;
  }
}
