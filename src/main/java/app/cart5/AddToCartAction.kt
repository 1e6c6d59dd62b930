/*
 * Validates a one-unit increase of a menu item with the server, then adds it to the cart. The
 * validation call and the cart update run on the view model's task dispatcher. Loading, snackbar
 * and add-button state are written after that dispatcher returns. A failed response either keeps
 * the add button enabled for a paused location or disables it and reports the server message.
 */
package app.cart5

import android.content.Context
import com.welriro.welriro.android.app.R
import com.google.firebase.analytics.ktx.ParametersBuilder as zzi
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import app.ui.callbacks.ItemActionCallback
import kotlinx.coroutines.withContext
import menu.CartAction
import menu.CategoryType
import menu.Item
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel
import menu.ValidateItemsApiRequest

class AddToCartAction(
    private val viewModel: MenuViewModel,
    private val item: MenuItemUIModel,
    private val context: Context,
    private val entry: MenuCategoryUiModel
) {
    suspend operator fun invoke() {
        val response = withContext(viewModel.taskDispatcher) {
            // The request carries the total after the add, not just the added unit. For example,
            // price 4.99 and current qty 2 send quantity 3 and a price of rint(499.0) = 499 cents
            // times 3, which is 1497.
            viewModel.validateItemsUseCase.repository.validateItems(
                validateItemsRequest = ValidateItemsApiRequest(
                    viewModel.locationId,
                    if (viewModel.isPickup == true) {
                        context.getString(R.string.label_pickup)
                    } else {
                        context.getString(R.string.label_delivery)
                    },
                    items = listOf(
                        Item(
                            item.id,
                            item.name,
                            (item.qty.value + 1),
                            options = emptyList(),
                            // price in cents for the new quantity
                            Math.rint(item.price * 100).toInt() * (item.qty.value + 1)
                        )
                    )
                )
            )
        }

        // Loading is cleared whatever the response code.
        viewModel.loadingLiveData.value = false
        if (response.code == 200) {
            // The analytics event reports a quantity of 1, the single unit added, rather than the
            // validated total.
            val bundle = zzi().apply {
                param("item_location_id", this@AddToCartAction.viewModel.currentLocation?.locationId?.toString().orEmpty())
                param("item_id", item.id)
                param("item_name", item.name)
                param("price", item.price.toString())
                param("quantity", 1.toString())
                param("source", "Simple Items")
            }.bundle
            Firebase.analytics.logEvent("add_to_cart", bundle)

            withContext(viewModel.taskDispatcher) {
                // Only items whose buildType is "none" can be redirected to a target chosen among
                // SIMPLE_ITEM categories. A null choice falls back to the tapped item.
                val toBeSelected = if (item.buildType == "none") {
                    val simpleItemList = viewModel.menuState.categories.filterTo(arrayListOf<MenuCategoryUiModel>()) {
                        it.type == CategoryType.SIMPLE_ITEM
                    }

                    viewModel.menuFreeSimpleItemUseCase.selectTarget(item, simpleItemList)
                } else {
                    null
                }

                viewModel.cartUseCase.adjustCartItemQuantity(
                    targetItem = toBeSelected ?: item,
                    categoryType = entry.type,
                    cartAction = CartAction.ADD
                )
            }

            // The snackbar always shows the tapped item, even when the cart change went to a
            // selected target.
            viewModel.selectedItemState.value = MenuSnackBarData(item, ItemActionCallback(item, viewModel, entry))
        } else {
            // Keeps only entries whose data marks a paused location; entries with null data are
            // dropped.
            val error = response.listData
                ?.mapNotNull { it.data }
                ?.filter { it.entityType == "location" && it.errorType == "is_paused" }

            // A paused location leaves the add button enabled and reports no error. Any other
            // failure disables the button and passes the response message to onServerError.
            if (!error.isNullOrEmpty()) {
                viewModel.isAddButtonEnabled.value = true
            } else {
                viewModel.isAddButtonEnabled.value = false
                viewModel.onServerError.invoke(response.message)
            }
        }
    }
}
