package app.checkout.compose

/**
 * The wallet (Google Pay) launcher as the checkout's order-type step calls it (AnimationFrameLambda kind 0:
 * `startPayment(amountInCents, "USD", null, null)`); in no file of the first commit, written from that call. The
 * checkout body hands it in (CheckoutContentLambda's `navigation`); Google Pay itself is a stand-in that answers
 * unavailable.
 */
fun interface WalletPaymentLauncher {
    fun startPayment(amountInCents: Int, currencyCode: String, transactionId: String?, label: String?)
}
