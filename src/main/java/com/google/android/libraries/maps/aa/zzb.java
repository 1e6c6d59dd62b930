/*
 * Abstract generic base exposing one shared static zza instance as zzb.
 */
package com.google.android.libraries.maps.aa;

public abstract class zzb<R> {
    public static final zza zzb = new zza<>();
}
