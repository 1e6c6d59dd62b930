package app.location.address

import androidx.compose.runtime.State
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * InitializeOrderHistoryAction in the two-argument form its launchers use (ScreenEventLambda kind 26,
 * app.checkout.compose.ClickLambda kind 4: the view model and the continuation a compiled coroutine takes, null
 * when launched): the block that runs the action in the launched scope.
 */
fun InitializeOrderHistoryAction(
    viewModel: LocationViewModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { InitializeOrderHistoryAction(viewModel).invoke(this) }

/**
 * The coordinates and restaurants InitializeOrderHistoryAction publishes once loaded: the user's coordinates, and
 * the restaurants as the location screen lists them.
 */
fun LocationViewModel.sendCoordinates(coordinates: GeoLocationCoordinates?, locations: List<LocationDetails>) {
    userCoordinates = coordinates
    locationsState.value = locations
}

/**
 * The user's new coordinates, as the first commit's location callback (app/bridge/DispatchLambda kind 16) reports them
 * once stored: the first commit's SortLocationsByDistance works out each restaurant's distance, in [locations] or, with
 * none handed in, in the listed ones, which it then publishes anew.
 */
fun LocationViewModel.onCoordinatesChanged(coordinates: GeoLocationCoordinates, locations: List<LocationDetails>?) {
    viewModelScope.launch { SortLocationsByDistance(this@onCoordinatesChanged, coordinates, locations).run() }
}

/** Whether the user's location is known (InitializeOrderHistoryAction selects a restaurant only then). */
internal class LocationAvailability(private val viewModel: LocationViewModel) : State<Boolean> {
    override val value: Boolean get() = viewModel.userCoordinates != null
}
