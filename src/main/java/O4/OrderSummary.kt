package O4

/** Own: the order summary `CheckoutValidation.validateCheckout` reads; f = how many of the order's items are unavailable. */
class OrderSummary(@JvmField val f: androidx.compose.runtime.State<Int?>?)
