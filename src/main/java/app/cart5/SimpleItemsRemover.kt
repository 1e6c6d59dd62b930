/*
 * Removes one unit of an item from the cart. A free simple item may first be resolved to a
 * different target through the shared reference.
 */
package app.cart5

import kotlin.jvm.internal.Ref
import menu.CartAction
import menu.CategoryType
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

class SimpleItemsRemover(
    private val item: MenuItemUIModel,
    private val viewModel: MenuViewModel,
    private val holder: Ref.ObjectRef<MenuItemUIModel?>,
    private val entry: MenuCategoryUiModel
) {
    suspend operator fun invoke() {
        if (item.buildType == "none") {
            val itemsList = arrayListOf<MenuCategoryUiModel>()
            viewModel.menuState.categories.filterTo(itemsList) { it.type == CategoryType.SIMPLE_ITEM }

            // The holder is written only for buildType "none". Otherwise it keeps whatever value
            // the caller placed there.
            holder.element = viewModel.menuFreeSimpleItemUseCase.removeItemFromTarget(
                item = item,
                categories = itemsList
            )
        }

        // A null holder means the tapped item itself is removed.
        val resultItem = holder.element ?: item

        viewModel.cartUseCase.adjustCartItemQuantity(
            targetItem = resultItem,
            categoryType = entry.type,
            cartAction = CartAction.REMOVE
        )
    }
}
