/*
 * Sits between an upstream flow and a downstream collector, and the constructor's mode fixes how
 * each value is cast and whether it is passed on. A value of the wrong type for the mode fails its
 * cast and throws from emit.
 */
package app.payment.viewmodel

import androidx.datastore.preferences.core.Preferences
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector
import payment.sheet.state.ParcelableSession
import session.SessionMarker
import session.SessionSignal
import session.SessionVariant

/**
 * Mode 0 turns stored preferences into the user's default payment method type;
 * any other mode forwards only the listed session states.
 */
class PaymentStepWrapper(
    private val delegate: FlowCollector<Any>, private val mode: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val customerInfoJson: String =
                    (value as Preferences)[PreferenceKeys.customerInfoKey] as String? ?: ""
                var paymentMethodType = ""
                val userInfo =
                    if (customerInfoJson.isNotEmpty()) Gson().fromJson(customerInfoJson, CurrentUserInfo::class.java) else null
                userInfo?.let {
                    // Missing user info and a null default type both leave the empty string, so
                    // the delegate receives a value on every preferences update.
                    paymentMethodType = it.defaultPaymentMethodType ?: ""
                }
                delegate.emit(paymentMethodType)

            }

            else -> {
                val value = value as ParcelableSession
                // Any other session state is dropped without reaching the delegate.
                if (value is SessionVariant || value == SessionMarker || value == SessionSignal) {
                    delegate.emit(value)
                }
            }
        }
    }
}
