/**
 * Own: the payment detail's wallet, as `PaymentMethodDetails` reads it (d = its logo, e = it
 * is the default, f = the wallet, whose b is its name), over the running list's wallet.
 */
package W5

import app.payment.model.FilterKind
import app.payment.model.WalletPaymentUIModel

class PaymentWallet(val wallet: WalletPaymentUIModel) : PaymentMethod {
    @JvmField val d: Int = wallet.logo
    @JvmField val e: Boolean = wallet.isDefault
    @JvmField val f: Kind = Kind(wallet.type)

    class Kind(kind: FilterKind) {
        @JvmField val b: String = kind.typeKey
    }
}
