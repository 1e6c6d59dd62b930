/*
 * Writes the counter's current value under orderCountKey into the preferences being edited, for
 * insertOrderCount.
 */
package app.checkout

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys.orderCountKey

suspend fun saveOrderCount(mutablePreferences: MutablePreferences, counter: kotlin.jvm.internal.Ref.LongRef) {
    mutablePreferences[orderCountKey] = counter.element
}
