package app.ui.menu.viewmodel

import app.cart5.MenuViewModel
import bag.BagItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The item content's dressing step as a coroutine on its item view model, written from its call
 * (app/ui/lambdas2/MenuItemLambda kind 0: `ViewModelLaunchBlock(viewModel, onComplete, product, selectedItems, null)`,
 * launched in the view model's scope; the last argument is the lowered block's continuation): the item view model is
 * marked updating while the sections' selections are applied ([onComplete]), as the running builder applies them with
 * nothing unavailable.
 */
class ViewModelLaunchBlock(
    private val viewModel: MenuViewModel,
    private val onComplete: () -> Unit,
    private val product: BagItem,
    private val selectedItems: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isUpdating.value = true
        try {
            onComplete()
        } finally {
            viewModel.isUpdating.value = false
        }
    }
}
