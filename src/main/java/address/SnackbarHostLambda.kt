/*
 * Replays a LocationSnackbarHost call with the captured view model, snackbar host state and flag.
 * The incoming changed value is unused; the stored flags with the lowest bit set pass through
 * updateChangedFlags.
 */
package address

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import components.LocationSnackbarHost
import app.location.address.LocationViewModel

class SnackbarHostLambda(
    private val viewModel: LocationViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val flag: Boolean,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        LocationSnackbarHost(viewModel, snackbarHostState, flag, composer, updateChangedFlags(changedFlags or 1))
    }
}
