package app.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/**
 * One of the app's merged click lambdas (in no file; written from its calls): kind 9 is the checkout's back,
 * which CheckoutContentLambda hands to the checkout sheet and ScreenLambda kind 0 runs from the top bar's back
 * icon (`SwitchAction(2, action as DerivedStateLambda)`): the checkout leaves for the screen before it.
 */
class DerivedStateLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (target as CheckoutFragment).findNavController().popBackStack()
    }
}
