package app.flow

import androidx.compose.runtime.ProduceStateScope
import app.constants.PreferenceKeys
import app.text.TextTarget
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import ui.attrs.Attributes

// Collector whose handling of each value is selected by [mode].
class DispatchingCollector(
    val target: Any?,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(raw: Any?) {
        // Mode 0 expects a ProduceStateScope target, mode 1 a FlowCollector, any other a
        // TextTarget; a mismatch throws ClassCastException.
        when (mode) {
            // Push the value into a mutable-state holder.
            0 -> (target as ProduceStateScope<Any?>).value = raw

            // Read the stored user info and emit its default payment method type.
            1 -> {
                val attrs = raw as Attributes
                // A missing key or empty JSON leaves customer null, and an empty string is emitted
                // rather than null.
                val customerJson = attrs[PreferenceKeys.customerInfoKey] ?: ""
                val customer = if (customerJson.isNotEmpty()) {
                    Gson().fromJson(customerJson, CurrentUserInfo::class.java)
                } else null
                val paymentMethodId = customer?.defaultPaymentMethodType ?: ""

                (target as FlowCollector<Any?>).emit(paymentMethodId)
            }

            // Pass non-null strings on to the target's input.
            else -> {
                // Nullable cast lets null through to be dropped; a non-string value throws.
                val str = raw as String?
                if (str != null) {
                    (target as TextTarget).model.input.submit(str)
                }
            }
        }
    }
}
