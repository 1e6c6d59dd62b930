/*
 * Acts as a suspend function over mutable preferences: it stores the JSON of a default
 * PromoUiModel as the promo data and clears the chopt-drop flag and code.
 */
package app.checkout

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import app.promo.PromoUiModel
import com.google.gson.Gson

/**
 * Preference resetter (promo/choptDrop)
 */
class PreferenceResetter : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.promoDataInfoKey] = Gson().toJson(PromoUiModel())
        prefs[PreferenceKeys.isChoptDropKey] = false
        prefs[PreferenceKeys.choptDropCodeKey] = ""
    }
}
