/*
 * Implements zzbe<Integer, Object> with only an empty constructor; Response2 keeps one shared
 * instance.
 */
package com.google.android.libraries.maps.messages;

import com.google.android.libraries.maps.lv.zzbe;

final class IntegerKeyConverter implements zzbe<Integer, Object> {
    public IntegerKeyConverter() {
    }
}
