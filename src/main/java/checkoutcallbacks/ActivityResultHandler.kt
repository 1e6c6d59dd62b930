package checkoutcallbacks

/**
 * The payment sheet's result at the checkout: the first commit's callback for it, CheckoutResultCallback (a signed-in
 * Stripe user's saved method prices the checkout again, a guest's card becomes the checkout's, a failure shows its error).
 */
typealias ActivityResultHandler = app.checkout.compose.CheckoutResultCallback
