/*
 * Forwards its seven arguments unchanged and in the same order to Divider.LocationScreen. Its
 * snackbarHostState is a snackbar.SnackbarState, unlike the material SnackbarHostState aliased as
 * SnackbarState in the map files.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import app.location.address.LocationViewModel
import app.ui.compose4.Divider
import snackbar.SnackbarState

@Composable
fun LocationScreenContent(
    items: List<LocationDetails>,
    onAction: (String) -> Unit,
    selectedId: Int?,
    onRequestPermission: (Boolean) -> Unit,
    viewModel: LocationViewModel,
    currentDetailsState: CurrentLocationInfo?,
    snackbarHostState: SnackbarState
) {
    Divider.LocationScreen(
        items,
        onAction,
        selectedId,
        onRequestPermission,
        viewModel,
        currentDetailsState,
        snackbarHostState
    )
}
