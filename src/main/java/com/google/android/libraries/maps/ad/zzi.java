/*
 * Empty generic listener type, given to zzg together with each category.
 */
package com.google.android.libraries.maps.ad;

public interface zzi<T> {
}
