/*
 * Restores the saved location, then builds the menu screen state from cached menu data and the
 * current cart. Without cached menu data it marks the state loading, fetches the menu and reruns
 * itself from the callback. Otherwise it maps the menu, applies promotions against the cart, and
 * binds total price and quantity to the cart flow. Only a forced refresh then recomputes the
 * category index and raises the updating flag.
 */
package app.cart5

import androidx.lifecycle.viewModelScope
import app.constants.LoadState
import app.flow.ext.firstFlowValue
import app.location2.LocationUtils
import app.network3.DataWrapper
import app.network3.ResultStatus
import util.mutableStateIn as asMutableState
import kotlinx.coroutines.launch

class LocationStoresLoader(
    private val viewModel: LocationViewModel,
    private val forceRefresh: Boolean?,
) {

    suspend fun load() {
        val savedLocation = LocationUtils.readSavedLocation(viewModel.dataStore)
        // Without a saved location nothing is loaded or changed.
        if (savedLocation == null) return
        viewModel.onLocationSelected(savedLocation)

        val menuData = viewModel.menuData
        if (menuData == null) {
            viewModel.menuState.uiState = LoadState.LOADING
            // The callback starts a new loader with the same refresh flag, so this method runs
            // again after the fetch calls back.
            viewModel.fetchMenu {
                viewModel.viewModelScope.launch {
                    LocationStoresLoader(viewModel, forceRefresh).load()
                }
            }
            return
        }

        viewModel.loadingLiveData.postValue(false)
        val wrapped = DataWrapper(
            listData = listOf(menuData),
            status = ResultStatus.SUCCESS,
        )
        val uiModel = viewModel.dataMapper.toMenu(wrapped)

        val cartFlow = viewModel.cartUseCase.observeCart()
        val cartList = cartFlow.firstFlowValue()
        // An empty value is read again from the flow's first emission.
        val finalList = cartList.ifEmpty {
            cartFlow.firstFlowValue()
        }

        val saleItemUseCase = viewModel.menuFreeSimpleItemUseCase
        val categories = saleItemUseCase.applyPromotions(uiModel.categories, finalList)
        viewModel.menuState = uiModel.copy(categories = categories)

        // Checked after the copy, so an error state carried by the mapped model reports its
        // message.
        if (viewModel.menuState.uiState == LoadState.ERROR) {
            viewModel.onServerError(viewModel.menuState.errorMsg)
        }

        // Restore price / qty from cart
        val menuState = viewModel.menuState

        val priceFlow = CartTotalPriceFlow(cartFlow, viewModel)
        // The current totals are passed as the starting values.
        menuState.totalPrice = priceFlow.asMutableState(
            viewModel.viewModelScope,
            viewModel.menuState.totalPrice.value,
        )

        val qtyFlow = CartQuantityFlow(cartFlow, viewModel, 0)
        menuState.totalQty = qtyFlow.asMutableState(
            viewModel.viewModelScope,
            viewModel.menuState.totalQty.value,
        )

        // A null refresh flag counts as no refresh.
        if (forceRefresh != true) return

        // Re-derive category scroll index after menu refresh
        if (viewModel.selectedCategoryId.isNotEmpty()) {
            viewModel.categoryIndex = viewModel.getSelectedCategoryIndex()
            viewModel.selectedCategoryId = ""
        } else if (viewModel.selectedTags.isNotEmpty()) {
            val tags = viewModel.selectedTags
            // With the item_id query, a tag matches a category that holds an item with that id;
            // otherwise the tag must equal the category id.
            val foundIndex = if (viewModel.searchQuery == "item_id") {
                viewModel.menuState.categories.indexOfFirst { category ->
                    tags.any { tag -> category.menuItems.map { it.id }.contains(tag) }
                }
            } else {
                viewModel.menuState.categories.indexOfFirst { category ->
                    tags.any { tag -> tag == category.id }
                }
            }
            // No matching category, where indexOfFirst returns -1, falls back to index 0.
            viewModel.categoryIndex = if (foundIndex >= 0) foundIndex else 0
        } else {
            viewModel.categoryIndex = viewModel.getNonSimpleItemCount()
        }
        viewModel.isUpdating.value = true
    }
}
