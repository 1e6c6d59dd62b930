/*
 * Generic class with type parameter R and no members.
 */
package com.google.android.libraries.maps.aa;

public final class zza<R> {
}
