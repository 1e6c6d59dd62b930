/*
 * Fetches reward-discount prices for one location, the given bag types and params, then stores
 * them through the view model's cart use case.
 */
package app.home2

import app.util.CurrentLocationInfo

class LoadServiceOptions(
    private val viewModel: HomeViewModel,
    private val locationInfo: CurrentLocationInfo,
    private val serviceIds: List<BagType>,
    private val params: HashMap<String, String>,
) {
    suspend operator fun invoke() {
        val cartUseCase = viewModel.cartUseCase
        // The service type is derived from locationInfo.isPickup by the view model's mapper.
        val prices =
            cartUseCase.fetchRewardDiscounts(
                locationId = locationInfo.locationId,
                params = params,
                bagTypes = serviceIds,
                serviceType = viewModel.serviceTypeMapper.getServiceType(locationInfo.isPickup),
            )
        // Saving runs only after the fetch returns, so an exception from the fetch skips it.
        cartUseCase.saveItemPrices(prices)
    }
}
