/*
 * Rebuilds a LocationMap call from its captured arguments so Compose can restart it.
 */
package unnamed

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import com.google.maps.android.compose.CameraPositionState
import app.location.address.LocationViewModel
import locationmap.LocationMap

/** Restarts the location map composable with the captured arguments. */
class MapComposeLambda(
    val viewModel: LocationViewModel,
    val value: CameraPositionState,
    val items: List<Any?>?,
    val flag: Boolean,
    val callback: (Any?) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The flags given at invoke are ignored; the stored changed mask is reused with its lowest
        // bit set and passed through updateChangedFlags.
        LocationMap(viewModel, value, items, flag, callback, composer, updateChangedFlags(changed or 1), defaults)
    }
}
