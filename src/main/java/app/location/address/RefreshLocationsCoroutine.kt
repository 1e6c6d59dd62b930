/*
 * Returns the same interactor location flow as the fetch, also typed as Any.
 */
package app.location.address

internal suspend fun RefreshLocationsCoroutine(viewModel: LocationViewModel): Any {
    val locationFlow = viewModel.locationInteractor.getLocationFlow()
    return locationFlow
}
