/*
 * Asks the free-simple-item use case to remove a free item from the given categories. It stores
 * the returned item in a shared reference, which the caller reads after the call completes.
 */
package app.cart5

import kotlin.jvm.internal.Ref
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

class ItemsFetcher(
    private val resultRef: Ref.ObjectRef<MenuItemUIModel?>,
    private val viewModel: MenuViewModel,
    private val item: MenuItemUIModel,
    private val items: ArrayList<MenuCategoryUiModel>
) {
    suspend operator fun invoke() {
        resultRef.element = viewModel.menuFreeSimpleItemUseCase.removeItemFromTarget(
            freeItem = item,
            sourceList = items
        )
    }
}
