package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.cart5.MenuViewModel
import app.content.ScrollPosition
import app.content.scrollPosition
import app.util4.UiHelpers
import bag.BagItem
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

/** Members that FragmentAction's kinds call under names the running classes don't hold, written from its calls. */

/** Kind 0: a node placed at its state's offset (in no file; written from the call), read as it stands. */
class OffsetNode(val state: OffsetNodeState)

class OffsetNodeState(val offset: IntState)

fun IntState.currentValue(): Int = intValue

/** Kind 1: where the list stands, its first visible item. */
val LazyListState.position: ScrollPosition get() = scrollPosition

fun ScrollPosition.current(): Int = index()

/** Kind 2: the item content's view models (the fragment's own accessors, in the style of MenuBuilderFragment.getSharedViewModel). */
val MenuItemContentFragment.cartViewModel: MenuBuilderViewModel get() = getCartViewModel()
val MenuItemContentFragment.itemViewModel: MenuViewModel get() = MenuItemContentFragment.loadItemViewModel(this)

/** Kind 2: the product whose choices the rebuilt sections wait to show (the home tile's or the cart's). */
val MenuBuilderViewModel.pendingItem: BagItem? get() = selectedProduct

/** Kind 2: [item]'s choices applied to the builder's sections. */
fun MenuBuilderViewModel.applyItem(item: BagItem?) {
    val options = item?.options ?: return
    dataMapper.applyOptions(sections ?: return, options, true)
}

/** Kind 2: the cart item being edited; the item content then goes straight on to the summary, as from the cart. */
val MenuViewModel.selection get() = editMenuItem

/** Kind 2: the summary's sections and dressing line built, as the item content's Continue builds them. */
fun MenuBuilderViewModel.setSummaryMode(summary: Boolean) {
    if (!summary) return
    buildDisplaySections(false)
    updateSelectionSummary()
}

/** Kind 4: the cart refreshed once the network is there (the fragment's own refresh, through its public members). */
fun CartFragment.Companion.refreshCart(fragment: CartFragment) = fragment.requireNetworkThen { fragment.resetCartState() }

/** Kind 10: the fragment's nav controller. */
fun UiHelpers.findNavController(fragment: Fragment) = NavHostFragment.findNavController(fragment)

/** The last kind: back from [fragment], BaseFragment's navigateBack with both optional arguments left out (mask 3). */
@Suppress("UNUSED_PARAMETER")
fun BaseFragment.Companion.navigateBack(fragment: BaseFragment, destination: Any?, args: Any?, defaults: Int) =
    NavHostFragment.findNavController(fragment).navigateUp()
