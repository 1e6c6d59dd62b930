/*
 * Renders a child fragment as its class name, or "NULL" for null, for zzb's child-fragment
 * message.
 */
package com.google.android.libraries.maps.am;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.maps.ij.zzs;

final class zzd implements zzs {
  public static final zzs zza = new zzd();

  @Override
  public final String zza(Object o) {
    Fragment fragment = (Fragment) o;
    return fragment == null ? "NULL" : fragment.getClass().getName();
  }
}
