@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.PopupLayout
import app.menu.ui.PhoneNumberState
import app.model2.RegistrationDetails
import app.payment.model.ListItem
import java.util.WeakHashMap
import rewards.RewardsViewModel

/** Members that UiEventHandler2's kinds read under names the running classes don't hold, written from its calls. */

/** Kind 17: the registration form's phone field, as the form's details hold it. */
val RegistrationDetails.phoneNumberField: PhoneNumberState get() = phoneNumberText

private val selectedPayments = WeakHashMap<RewardsViewModel, MutableState<ListItem?>>()

/** Kind 0: the payment method chosen on the loyalty screen (none until one is picked). */
val RewardsViewModel.selectedPayment: MutableState<ListItem?>
    get() = synchronized(selectedPayments) { selectedPayments.getOrPut(this) { mutableStateOf(null) } }

/** Kind 0: marks [item] chosen, or takes the mark off it; the chosen one is what [selectedPayment] holds. */
fun RewardsViewModel.updateSelection(item: ListItem?, selected: Boolean) {
    if (selected) selectedPayment.value = item
    else if (selectedPayment.value == item) selectedPayment.value = null
}

/** Kind 8: the popup placed again once its content has been measured (the library's own size-changed lambda). */
internal fun PopupLayout.m() = updatePosition()
