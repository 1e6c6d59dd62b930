/*
 * No-argument callback with three branches. Branch 0 forwards an in-stock menu item and its
 * category to a two-argument callback. Branch 1 launches FlowCollectCoroutine2 on the sheet state
 * and marks the MenuSheetViewModel as not loaded. Any other branch runs the state callback, then
 * empties both the captured MutableState and the view model's searchInput.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.cart5.MenuSheetViewModel
import app.location.address.LocationViewModel
import app.menu.MenuCategoryUIModel
import menu.MenuItemUIModel
import kotlinx.coroutines.launch

class SearchClearLambda(
    private val state: Any,
    private val callback: Any,
    private val item: Any,
    private val branch: Int
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> {
                val items = state as MenuItemUIModel
                if (items.inStock)
                    (callback as Function2<Any?, Any?, Unit>).invoke(items, item as MenuCategoryUIModel)
            }
            1 -> {
                val sheetCoroutine = FlowCollectCoroutine2(item as androidx.compose.material.ModalBottomSheetState, null)
                (state as kotlinx.coroutines.CoroutineScope).launch(block = sheetCoroutine)
                val viewModel = callback as MenuSheetViewModel
                viewModel.isLoaded = false
            }
            else -> {
                (state as () -> Unit)()
                (item as MutableState).setValue("")

                val viewModel = (callback as LocationViewModel)
                viewModel.searchInput.value = ""
            }
        }
    }
}
