/*
 * Click handler for a payment method row whose effect depends on the list scope. SELECT stores the
 * item's id as text in state, if a state is given, without calling onClick. LOYALTY calls onClick
 * only for a card that isn't expired and ignores wallets. Every other scope calls onClick.
 */
package app.ui.lazylist

import androidx.compose.runtime.MutableState
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.payment.model.WalletPaymentUIModel

class OnPaymentMethodSelected(val type: ListScope, val state: MutableState<String?>?, val item: ListItem, val onClick: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            ListScope.SELECT -> state?.run { value = item.id.toString() }
            ListScope.LOYALTY -> when (item) {
                is CardPaymentUIModel -> if (!item.isExpired) onClick.invoke()
                is WalletPaymentUIModel -> Unit
            }
            else -> onClick.invoke()
        }
    }
}
