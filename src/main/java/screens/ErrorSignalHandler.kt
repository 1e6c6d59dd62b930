package screens

import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** An error the checkout's view model signals is shown on the screen. */
class ErrorSignalHandler(private val mode: Int, private val fragment: CheckoutFragment, private val view: ComposeView) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        if (message != null) fragment.showError(message.toString())
    }
}
