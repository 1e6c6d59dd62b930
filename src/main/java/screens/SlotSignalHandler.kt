package screens

import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** Another pickup or delivery time was chosen: the tip and totals follow it. */
class SlotSignalHandler(private val mode: Int, private val fragment: CheckoutFragment, private val view: ComposeView) : (Any?) -> Unit {
    override fun invoke(slot: Any?) {
        if (slot is Long) fragment.checkoutViewModel.selectedSlotTime = slot
        fragment.checkoutViewModel.updateTip(fragment.locationInfo, fragment.checkoutViewModel.selectedSlotState.value)
    }
}
