/*
 * Builds a one-item validation request from the menu builder's current item and sends it through
 * the repository held by the view model's validate-items use case. It returns the server's wrapped
 * response as-is. The service type is a label read from string resources, chosen by the view
 * model's pickup flag.
 */
package app.cart5

import android.content.Context
import app.cart3.MenuBuilderCartData
import com.welriro.welriro.android.app.R
import api.model.ServerErrorMessage
import app.network3.DataWrapper
import menu.Item
import menu.OrderItemOptions
import menu.ValidateItemsApiRequest

// Validates the menu builder's item for the current service type
class CartItemBuilder(
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val menuBuilderCartData: MenuBuilderCartData,
    private val items: List<OrderItemOptions>
) {

    suspend fun execute(): DataWrapper<ServerErrorMessage> {
        val locationId = viewModel.locationId
        // A null isPickup counts as not pickup, so the delivery label is used.
        val isDefaultStore = viewModel.isPickup == true
        val serviceType = if (isDefaultStore) {
            context.getString(R.string.label_pickup)
        } else {
            context.getString(R.string.label_delivery)
        }

        // The request carries exactly one item: the builder's menu item, with the options list
        // passed to the constructor as its options.
        val validateRequest = ValidateItemsApiRequest(
            locationInternalId = locationId,
            serviceType = serviceType,
            items = listOf(
                Item(
                    id = menuBuilderCartData.menuItem.id,
                    name = menuBuilderCartData.menuItem.name,
                    qty = menuBuilderCartData.menuItem.qty.value,
                    options = items,
                    subtotal =
                        if (menuBuilderCartData.menuItem.buildType.orEmpty().contains(
                                other = "standard"
                            )
                        ) {
                            // Both branches compute the subtotal as totalPrice converted to Int
                            // times quantity converted to Int; for example, a totalPrice of 850
                            // and a qty of 2 give 1700.
                            menuBuilderCartData.menuItem.totalPrice
                                .toInt() * menuBuilderCartData.menuItem.qty.value
                                .toInt()
                        } else {
                            menuBuilderCartData.menuItem.totalPrice
                                .toInt() * menuBuilderCartData.menuItem.qty.value
                                .toInt()
                        }
                )
            )
        )

        // Suspends until the repository answers and returns its wrapper unchanged.
        return viewModel.validateItemsUseCase.repository.validateItems(validateRequest)
    }
}
