/*
 * Empty zzi implementation, stored once as the listener shared by every zza(size, callback)
 * editor.
 */
package com.google.android.libraries.maps.ad;

final class zzc implements zzi<Object> {
}
