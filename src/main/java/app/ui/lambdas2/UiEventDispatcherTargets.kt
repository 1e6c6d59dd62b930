package app.ui.lambdas2

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/**
 * The checkout's location callbacks (UiEventDispatcher kind 5 hands kind 2 on as its way to sign-up), written
 * from that call: a guest signs up before the order of [serviceType] goes on.
 */
class CheckoutLocationCallback(
    private val kind: Int,
    private val fragment: CheckoutFragment,
    private val serviceType: ServiceType,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.registrationFragment)
    }
}
