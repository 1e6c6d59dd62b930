/*
 * Provides a shared zzba, INSTANCE, whose zza is a range test on a raw int;
 * Validators.getValidator hands it out.
 */
package com.google.android.libraries.maps.config;

import com.google.android.libraries.maps.lv.zzba;

/**
 * Accepts the raw values 0 to 3 and rejects all others.
 */
final class StateValidator implements zzba {
  public static final zzba INSTANCE = new StateValidator();

  @Override
  public final boolean zza(int rawValue) {
    // So 4 and -1 both return false.
    switch (rawValue) {
      case 0:
      case 1:
      case 2:
      case 3:
        return true;

      default:
        return false;
    }
  }

  public StateValidator() {}
}
