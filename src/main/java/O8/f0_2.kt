/** Bridge: the shrunk name of the Google Pay launcher's ready callback, handing each answer to the latest callback that the state holds. */
package O8

import androidx.compose.runtime.State
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class f0_2(private val readyState: State<GooglePayPaymentMethodLauncher.ReadyCallback>) : GooglePayPaymentMethodLauncher.ReadyCallback {
    override fun onReady(isReady: Boolean) = readyState.value.onReady(isReady)
}
