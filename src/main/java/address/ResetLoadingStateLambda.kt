package address

import androidx.compose.material.BottomSheetScaffoldState
import app.location.address.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The address sheet's loading reset as a launch block (app.ui.lambdas2.ActionLambda5 kind 1): ClearLoadingSuspend's
 * steps in the launching scope (a collapsed sheet expands through LocationSyncCoroutine, the loading flag clears).
 */
class ResetLoadingStateLambda(
    private val sheetState: BottomSheetScaffoldState,
    private val viewModel: LocationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { LocationSyncCoroutine(sheetState).run() }
        viewModel.setAddressLoading(false)
    }
}
