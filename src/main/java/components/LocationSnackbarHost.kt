package components

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.location.address.LocationViewModel

/**
 * The location screen's snackbar host, written from its restart lambda's call (address/SnackbarHostLambda): the
 * snackbars of [hostState]. Nothing of the running screens calls it yet.
 */
@Suppress("UNUSED_PARAMETER")
fun LocationSnackbarHost(viewModel: LocationViewModel, hostState: SnackbarHostState, flag: Boolean, composer: Composer, changed: Int) =
    runtime.inComposition(composer) { SnackbarHost(hostState) }
