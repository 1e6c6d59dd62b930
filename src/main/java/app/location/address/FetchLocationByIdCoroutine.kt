/*
 * Follows the same sequence as the address fetch, but looks the location up by its numeric id.
 */
package app.location.address

internal suspend fun FetchLocationByIdCoroutine(
    viewModel: LocationViewModel,
    locationId: Int,
) {
    val response = viewModel.locationInteractor.repository.fetchLocationById(locationId = locationId)
    viewModel.locationByIdResult.value = response
    viewModel.confirmSelectedLocation()
    viewModel.setAddressLoading(false)
}
