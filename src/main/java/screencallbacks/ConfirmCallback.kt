package screencallbacks

import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment

/**
 * Screen callbacks by kind. 3: the craft summary's add to cart: the crafted item the summary was opened
 * with goes into the cart, marked as added from craft-your-own.
 */
class ConfirmCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val fragment = target as CustomerCraftSummaryFragment
                fragment.homeTileMenuItem?.let { item ->
                    item.isAddedToCartFromCYM = true
                    fragment.cartViewModel().processCartItem(item, true, null)
                }
            }
        }
    }
}
