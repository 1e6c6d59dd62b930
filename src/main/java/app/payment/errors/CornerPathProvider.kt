package app.payment.errors

import android.os.Bundle
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/**
 * One of the app's merged click lambdas under this name (in no file; written from CheckoutContentLambda's
 * `CornerPathProvider(fragment, 8)`, the sheet's edit-address action): kind 8 opens the location screen for the
 * checkout's order type, as the checkout's other way there does (CHECKOUT_TO_LOCATION with `navigate_from`).
 */
class CornerPathProvider(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        else -> {
            val fragment = target as CheckoutFragment
            val pickup = fragment.checkoutViewModel.isPickup
            val bundle = Bundle()
            bundle.putParcelable("navigate_from", NavigationData("navigate_from_cart_to_location", if (pickup) "pickup" else "delivery", fragment.locationInfo))
            bundle.putBoolean("navigate_from_pickup", pickup)
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CHECKOUT_TO_LOCATION, bundle, fragment)
        }
    }
}
