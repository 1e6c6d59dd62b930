package editaddress

import app.location.address.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run in the view model's scope when an edited address leads back to the locations
 * (app.ui.callbacks3.FragmentActionLambda mode 8): the locations are fetched again for it.
 */
class EditAddressCoroutine(
    private val viewModel: LocationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshLocations()
    }
}
