/*
 * Fetches reward discounts for the current location's items, using the service type mapped from
 * the pickup flag. It then hands that result to applyItemErrors, so item errors always come from
 * the latest fetch.
 */
package app.cart5

import com.welriro.welriro.android.app.util.CurrentLocationInfo
import menu.Item

class LocationItemsLoader(
    private val viewModel: MenuViewModel,
    private val locationInfo: CurrentLocationInfo,
    private val itemList: List<Item>,
    private val itemMap: HashMap<String, Any?>
) {
    suspend operator fun invoke() {
        val cart = viewModel.cartUseCase
        val locationId = locationInfo.locationId
        val cartResult = cart.fetchRewardDiscounts(
            locationId,
            itemList,
            itemMap,
            serviceType = viewModel.serviceTypeMapper.fromPickup(locationInfo.isPickup)
        )
        cart.applyItemErrors(cartResult)
    }
}
