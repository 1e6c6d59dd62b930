package app.cart5

import android.content.Context
import app.cart3.MenuBuilderCartData
import com.welriro.welriro.android.app.R
import menu.Item
import menu.ValidateItemsApiRequest

// Validates the menu builder's item for the current service type
class CartItemBuilder(
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val menuBuilderCartData: MenuBuilderCartData,
    private val items: List<Item>
) {

    /**
     * Sends a validation request for the single built item at viewModel.locationId.
     */
    suspend fun build() {
        val locationId = viewModel.locationId
        // A null isPickup is treated as delivery.
        val isDefaultStore = viewModel.isPickup == true
        val serviceType = if (isDefaultStore) {
            context.getString(R.string.label_pickup)
        } else {
            context.getString(R.string.label_delivery)
        }

        val validateRequest = ValidateItemsApiRequest(
            locationInternalId = locationId,
            serviceType = serviceType,
            items = listOf(
                Item(
                    itemId = menuBuilderCartData.menuItem.id,
                    name = menuBuilderCartData.menuItem.name,
                    quantity = menuBuilderCartData.menuItem.qty.value,
                    items = items,
                    priceInCentAmount =
                        if (menuBuilderCartData.menuItem.buildType.contains(
                                other = "standard"
                            )
                        ) {
                            // The price is totalPrice times qty, both truncated to Int. For
                            // example, 650 cents × 2 = 1300.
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

        viewModel.validateItemsUseCase.repository.validateItems(validateRequest)
    }
}
