package app.cart5

import androidx.lifecycle.viewModelScope
import app.flow.ext.firstFlowValue
import kotlinx.coroutines.launch

class StoreListLoader(
    private val viewModel: LocationViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the full menu's event handler launches it (MenuItemsMoveCollector): the view model and no continuation yet. */
    constructor(viewModel: LocationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val flow = viewModel.cartUseCase.observeCart()
        val stored = flow.firstFlowValue()
        // An empty value is read again from the flow's first emission.
        val storeList = stored.ifEmpty {
            flow.firstFlowValue()
        }

        // Set true here. The launched loader sets it false once menu data exists.
        viewModel.loadingLiveData.postValue(true)
        viewModel.viewModelScope.launch {
            // Not awaited, so the promotions below use whatever categories menuState holds at that
            // moment.
            LocationStoresLoader(viewModel, null).load()
        }

        val useCase = viewModel.menuFreeSimpleItemUseCase
        useCase.cartItems.clear()
        useCase.loadCart()
        useCase.applyPromotions(viewModel.menuState.categories, storeList)
    }
}
