/*
 * Edit block that stores the shared flag under hasVisitedRewardsScreenKey; the cast holds because
 * DataStore's edit hands its block a MutablePreferences.
 */
package app.rewards2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences as b_2
import app.constants.PreferenceKeys
import kotlin.jvm.internal.Ref

class SetFlagsCoroutine(private val changed: Ref.BooleanRef): suspend (b_2) -> Unit {
    override suspend fun invoke(attributes: b_2) {
        (attributes as MutablePreferences)[PreferenceKeys.hasVisitedRewardsScreenKey] = changed.element
    }
}
