/*
 * Empty generic callback type that the factories pass to zzg's constructor.
 */
package com.google.android.libraries.maps.ad;

public interface zzd<T> {
}
