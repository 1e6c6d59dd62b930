/*
 * Sets the order count key to count inside a preferences edit, replacing any earlier value.
 */
package app.checkout

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys

internal fun MutablePreferences.persistCounterContinuation(count: Long) {
    set(PreferenceKeys.orderCountKey, count)
}
