package screencallbacks

import androidx.lifecycle.viewModelScope
import app.cart5.requestedItem
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.builtItem
import kotlinx.coroutines.launch

/**
 * Screen callbacks by kind. 3: the craft summary's add to cart: the item the summary was opened for (a home tile's,
 * or the cart's row being edited) goes into the cart as crafted, with the choices held in the builder's view model.
 */
class ConfirmCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val fragment = target as CustomerCraftSummaryFragment
                val menu = fragment.getCraftViewModel()
                val item = menu.requestedItem(fragment.arguments) ?: return
                menu.updateItemInCart(fragment.requireContext(), builtItem(menu, fragment.menuBuilderViewModelLazy.value, item, isCustomerCraft = true)) {
                    menu.viewModelScope.launch { fragment.cartViewModel().itemAdded.value = true }
                }
            }
        }
    }
}
