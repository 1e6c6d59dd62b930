/*
 * Runs one of three actions, chosen by `kind`, using three untyped slots that each branch casts to
 * the types it needs. Kind 0 passes a swiped menu item to a callback, kind 1 launches a coroutine
 * for the my-items cart, and any other kind sends a location to two callbacks.
 */
package app.ui.lambdas2

import app.ui.location.models.LocationDetails
import app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

class ActionRunnerLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Every kind other than 0 or 1, including negative values, takes the location branch. A
        // slot holding the wrong type throws ClassCastException at its cast.
        when (kind) {
            0 -> {
                val menuItem = first as MenuItemUIModel
                // When the free label is not shown, the swipe is dropped and no callback runs.
                if (menuItem.showFreeLabel.value) {
                    @Suppress("UNCHECKED_CAST")
                    val onSwipedLeft = second as (MenuItemUIModel, MenuCategoryUiModel) -> Unit
                    onSwipedLeft(menuItem, third as MenuCategoryUiModel)
                }
            }
            1 -> {
                (first as CoroutineScope).launch(
                    block = MyItemsCartCoroutine(second as androidx.compose.material.ModalBottomSheetState, third as MyItemsFragment)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onSelected = first as (LocationDetails) -> Unit
                val selectedLocation = second as LocationDetails
                // Both callbacks get the same location, and onSelected always runs before the
                // callback in `third`.
                onSelected(selectedLocation)
                @Suppress("UNCHECKED_CAST")
                (third as (LocationDetails) -> Unit).invoke(selectedLocation)
            }
        }
    }
}
