/*
 * Reacts to a location pick by storing a padding value and expanding the scaffold's bottom sheet,
 * but only when that sheet is collapsed.
 */
package address

import androidx.compose.material.BottomSheetScaffoldState as q0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** When the scaffold's sheet state reports true, stores [padding] and launches [LoadLocationCoroutine]. */
internal class OnLocationSelectedAction(
    private val scaffoldState: q0_2,
    private val padding: Float,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
) : Function1<LocationDetails, Unit> {
    override fun invoke(location: LocationDetails) {
        // The location argument is ignored; if the sheet is not collapsed, nothing is stored or
        // launched.
        if (scaffoldState.bottomSheetState.isCollapsed) {
            // The state holds Any?, so the padding is stored as a Dp before the launched expand
            // runs.
            state.value = Dp(padding)
            scope.launch {
                LoadLocationCoroutine(scaffoldState)()
            }
        }
    }
}
