/*
 * Adapts each emitted value for target, with mode picking the mapping: 0 emits whether
 * isLoggedInKey is true, 1 the default payment method type from the customerInfoKey JSON, 2 the
 * raw userIdKey value, and any other mode passes value as a Boolean to the collector of a
 * CheckoutViewModel2.Sink. Both value and target must suit the mode, or a cast fails at runtime.
 */
package app.checkout

import androidx.datastore.preferences.core.Preferences
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/** Collector whose mapping of the emitted value is chosen by [mode]. */
class SwitchingFlowCollector(
    private val target: Any,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val preferences = value as Preferences
                val isLoggedIn = preferences[isLoggedInKey] == true
                (target as kotlinx.coroutines.flow.FlowCollector<kotlin.Boolean>).emit(isLoggedIn)
            }
            1 -> {
                val preferences = value as Preferences
                val customerInfo = preferences[customerInfoKey] ?: ""
                // A missing or empty JSON string, or parsed info without a type, yields "".
                val info = if (customerInfo.isNotEmpty()) Gson().fromJson(customerInfo, CurrentUserInfo::class.java) else null
                (target as kotlinx.coroutines.flow.FlowCollector<kotlin.String>).emit(info?.defaultPaymentMethodType ?: "")
            }
            2 -> {
                val preferences = value as Preferences
                val userId = preferences[userIdKey]
                (target as kotlinx.coroutines.flow.FlowCollector<kotlin.String?>).emit(userId)
            }
            else -> {
                (target as app.checkout.CheckoutViewModel2.Sink).collector.emit(value as Boolean)
            }
        }
    }
}
