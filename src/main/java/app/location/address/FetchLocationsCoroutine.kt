/*
 * Returns the interactor's location flow typed as Any, so callers must cast it.
 */
package app.location.address

internal suspend fun FetchLocationsCoroutine(viewModel: LocationViewModel): Any {
    val locationFlow = viewModel.locationInteractor.getLocationFlow()
    return locationFlow
}
