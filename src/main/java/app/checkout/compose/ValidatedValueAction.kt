/*
 * Passes a state's current value to a location callback, guarded by an internet check and, when
 * enabled, by tip history validity.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel

class ValidatedValueAction(
    private val state: CheckoutViewModel,
    private val enabled: Boolean,
    private val callback: LocationAction,
    private val valueState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (state.getInternetAvailableCheck().invoke()) {
            // When disabled, validity is skipped; when enabled with invalid tip history, nothing
            // happens.
            if (enabled && state.tipHistory.isValid() || !enabled) {
                val currentValue = valueState.value
                callback.invoke(currentValue)
            }
        } else {
            state.getOnNoInternetCallback().invoke()
        }
    }
}
