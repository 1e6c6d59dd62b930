/*
 * Turns each preferences snapshot into the stored user's default payment method type by parsing
 * the saved user JSON.
 */
package com.welriro.welriro.android.app.ui.checkout.viewmodel

import androidx.datastore.preferences.core.Preferences
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import prefs.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodTypeCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    /**
     * Maps the persisted user payload to the default payment method type string.
     */
    override suspend fun emit(value: Preferences) {
        val userDataJson = value[PreferenceKeys.USER_DATA].orEmpty()
        // An absent or empty payload skips parsing and leaves the user info null.
        val userInfo = if (userDataJson.isNotEmpty()) {
            Gson().fromJson(userDataJson, CurrentUserInfo::class.java)
        } else {
            null
        }
        // Emits an empty string when there is no user or no default type.
        collector.emit(userInfo?.defaultPaymentMethodType.orEmpty())
    }
}
