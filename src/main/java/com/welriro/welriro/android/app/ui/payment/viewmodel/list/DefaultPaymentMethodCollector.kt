/*
 * Turns each Preferences snapshot into the user's stored default payment method type by parsing
 * the CURRENT_USER_INFO JSON with Gson, and passes it to the wrapped downstream collector.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.list

import androidx.datastore.preferences.core.Preferences
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPaymentMethodCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing or empty stored value gives a null user info, so downstream gets an empty
        // string.
        val currentUserInfo = value[PreferenceKeys.CURRENT_USER_INFO].orEmpty().let {
            if (it.isNotEmpty()) {
                Gson().fromJson(it, CurrentUserInfo::class.java)
            } else null
        }
        downstream.emit(
            currentUserInfo?.defaultPaymentMethodType.orEmpty()
        )
    }
}
