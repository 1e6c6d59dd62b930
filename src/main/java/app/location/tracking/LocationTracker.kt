package app.location.tracking

/**
 * The name CheckoutContentLambda gives its `navigation` argument: the wallet launcher it hands on to the
 * order-type step (OrderTypeSelectLambda, then AnimationFrameLambda's `holder as WalletPaymentLauncher`).
 */
typealias LocationTracker = app.checkout.compose.WalletPaymentLauncher
