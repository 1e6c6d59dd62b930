/*
 * Passes a payment method row, its scope, its selection state and its click handler to
 * PaymentMethodOption. Bit 0 of the first flag word is set, so 0 becomes 1, and the second flag
 * word is left as given.
 */
package app.ui.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.ui.components.PaymentMethodOption

fun PaymentMethodListContent(
    item: ListItem,
    actions: ListScope,
    mutableString: MutableState<String?>?,
    onClick: () -> Unit,
    changedFlags: Int,
    changedFlags2: Int,
    composer: Composer
) {
    PaymentMethodOption(item, actions, mutableString, onClick, composer, updateChangedFlags(changedFlags or 0b1), changedFlags2)
}
