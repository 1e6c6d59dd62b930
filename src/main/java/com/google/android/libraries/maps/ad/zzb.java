/*
 * Empty zzd implementation that the no-argument zza() factory uses as its callback.
 */
package com.google.android.libraries.maps.ad;

final class zzb implements zzd {
}
