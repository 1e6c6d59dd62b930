package app.location.address

/**
 * Provides the location list as a flow.
 */
class LoadCachedLocationsAction(
    private val viewModel: LocationViewModel
) {
    /**
     * Returns the flow without collecting it. The caller decides when to collect.
     */
    suspend fun invoke() = viewModel.useCase.getLocationFlow()
}
