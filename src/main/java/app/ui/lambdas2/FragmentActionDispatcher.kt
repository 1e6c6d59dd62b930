package app.ui.lambdas2

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

/**
 * A fragment's action chosen by kind, as its callers hand it: 12, home's order at the location home holds
 * (DeliveryOrderCoroutine, once checkServiceLocation has chosen it): the overlay goes and the menu opens; 0, the cart's
 * checkout (the cart screen's join hands it: the cart body that chose its number is in no file).
 */
class FragmentActionDispatcher(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> cart.CartCheckoutCallback(fragment as com.welriro.welriro.android.app.ui.cart.fragments.CartFragment)()
            12 -> (fragment as GreetingsFragment).run {
                setOverlayVisible(false)
                findNavController().navigate(R.id.menuFragment)
            }
        }
    }
}
