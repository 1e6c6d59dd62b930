package hooks

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** Whether the device is online, as the checkout asks before it sends anything. */
class InternetCheck(private val fragment: CheckoutFragment, private val mode: Int) : () -> Boolean {
    override fun invoke(): Boolean = fragment.isInternetAvailable()
}
