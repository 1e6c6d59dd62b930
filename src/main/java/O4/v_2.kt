package O4

/** Own: the order summary under the shrunk name `CheckoutValidation.validateCheckout` reads; f = how many of the order's items are unavailable. */
class v_2(@JvmField val f: androidx.compose.runtime.State<Int?>?)
