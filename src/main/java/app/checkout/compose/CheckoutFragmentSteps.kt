package app.checkout.compose

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** The checkout fragment's view model, under the name that the checkout's lowered steps call. */
internal fun CheckoutFragment.getCheckoutViewModel() = checkoutViewModel
