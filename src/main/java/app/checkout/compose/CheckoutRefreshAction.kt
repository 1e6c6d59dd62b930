/*
 * A no-argument action that makes the checkout fragment apply its location info, but only when
 * built enabled.
 */
package app.checkout.compose

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

class CheckoutRefreshAction(
    private val enabled: Boolean,
    private val fragment: CheckoutFragment,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            fragment.applyLocationInfo()
        }
    }
}
