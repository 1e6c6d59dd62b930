/*
 * Serializes the view model's current promo data with Gson and stores the JSON under the promo key
 * in the mutable preferences passed in.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import preferences.PreferenceKeys

internal class PromoDataSaver(
    private val model: CartViewModel,
) {
    suspend operator fun invoke(dataStore: MutablePreferences) {
        // A null promo value is written as the JSON text null.
        dataStore[PreferenceKeys.promoJson] =
            Gson().toJson(
                model.promoData.value,
            )
    }
}
