/*
 * Empty raw zzi implementation; the no-argument zza() creates a new one per call.
 */
package com.google.android.libraries.maps.ad;

final class zze implements zzi {
}
