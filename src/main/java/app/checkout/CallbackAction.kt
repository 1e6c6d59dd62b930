/*
 * Bundles four unrelated no-argument actions into one callable object, chosen by an integer kind.
 * Each kind casts the two captured values to the types it expects. It then acts on the checkout
 * view model, the focus and keyboard controllers, an address screen, or an order callback.
 */
package app.checkout

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.LogUtil

/**
 * A `() -> Unit` callback whose action is picked by [kind] and works on the captured [first] and [second] values.
 */
internal class CallbackAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The captured values must match the types cast for the chosen kind, or a
        // ClassCastException is thrown when the callback runs.
        when (kind) {
            0 -> {
                val obj = first as app.checkout.CheckoutViewModel
                obj.updateTip(second as CurrentLocationInfo, obj.selectedPaymentState.value)
            }
            1 -> {
                val obj = first as FocusManager
                obj.clearFocus()
                // The keyboard controller may be null, and then only the focus is cleared.
                val act = second as SoftwareKeyboardController?
                if (act != null) { act.hide() }
            }
            2 -> {
                val obj = first as com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
                obj.viewModel.fullAddress = obj.viewModel.selectedPlace().fullAddress.toString()
                LogUtil.d("AddressClickRetry", obj.viewModel.selectedPlace().toString())
                obj.viewModel.selectedPlace().also(second as (com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel) -> Unit)
            }
            else -> (first as (com.welriro.welriro.android.app.ui.reorder.models.Order) -> Unit)(
                second as com.welriro.welriro.android.app.ui.reorder.models.Order)
        }
    }
}
