package app.ui.lambdas2

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

/**
 * A fragment's action chosen by kind, as its callers hand it: 12, home's order at the location home holds
 * (DeliveryOrderCoroutine, once checkServiceLocation has chosen it): the overlay goes and the menu opens.
 */
class FragmentActionDispatcher(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (fragment as GreetingsFragment).run {
                setOverlayVisible(false)
                findNavController().navigate(R.id.menuFragment)
            }
        }
    }
}
