package checkoutcallbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** A guest asked to change the card: the payment methods open. */
class ChangeCardGuestResultListener(private val fragment: CheckoutFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = fragment.openPaymentMethods()
}
