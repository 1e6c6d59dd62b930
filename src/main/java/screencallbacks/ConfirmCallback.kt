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
                // It keeps the build of the row it came as (a home tile's or the cart's "custom"), so the cart opens it here again.
                val buildType = (fragment.homeTileMenuItem ?: menu.editMenuItem)?.buildType ?: item.build
                menu.updateItemInCart(fragment.requireContext(), builtItem(menu, fragment.menuBuilderViewModelLazy.value, item, true, buildType)) {
                    menu.viewModelScope.launch { fragment.cartViewModel().itemAdded.value = true }
                }
            }
        }
    }
}
