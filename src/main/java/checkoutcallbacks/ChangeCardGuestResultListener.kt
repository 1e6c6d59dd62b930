package checkoutcallbacks

/**
 * A guest's card from the payment sheet (the payment list's PaymentResultListener sends it under
 * REQUEST_KEY_SHOW_CHANGE_CARD_GUEST): the first commit's listener for that key becomes the checkout's card.
 */
typealias ChangeCardGuestResultListener = app.checkout.compose.CheckoutPaymentResultListener
