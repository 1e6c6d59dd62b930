package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.cart5.MenuViewModel
import app.cart5.SimpleItemsRemover
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

/**
 * The "added to cart" snackbar's action: takes the item just added out of the cart again, through
 * the menu's own remover (the free simple item it was added to, or the tapped item).
 */
class ItemActionCallback(
    private val item: MenuItemUIModel,
    private val viewModel: MenuViewModel,
    private val entry: MenuCategoryUiModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            SimpleItemsRemover(item, viewModel, Ref.ObjectRef(), entry)()
        }
    }
}
