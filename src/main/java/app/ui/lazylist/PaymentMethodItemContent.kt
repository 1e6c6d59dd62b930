/*
 * Row content for one payment method: a card draws CardPaymentMethodItem and a wallet draws
 * WalletPaymentMethodItem, both with the list scope, while any other ListItem draws nothing.
 */
package app.ui.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.payment.model.WalletPaymentUIModel
import app.ui.components.CardPaymentMethodItem
import app.ui.components.WalletPaymentMethodItem
import androidx.compose.foundation.layout.RowScope

class PaymentMethodItemContent(
    val item: ListItem,
    val actions: ListScope
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: RowScope, composer: Composer, changed: Int) {
        // If changed masked with 0b1010001 equals 0b10000 on a skipping composer, the row skips;
        // for example 16 skips but 17 redraws.
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
            runtime.inComposition(composer) { when (item) {
                is CardPaymentUIModel -> CardPaymentMethodItem(item, actions)
                is WalletPaymentUIModel -> WalletPaymentMethodItem(item, actions)
                else -> Unit
            } }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
