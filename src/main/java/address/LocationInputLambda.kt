/*
 * Replays UiHelpers.handleAddressValidation with a captured view model, text, coroutine scope, two
 * bottom sheet states, two mutable states and a flag, passing the stored flags with the lowest bit
 * set through updateChangedFlags. sheetState and scaffoldState share one type, as do stateA and
 * stateB, so swapping them still compiles; keep the order the callee expects.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import helpers.UiHelpers
import app.location.address.LocationViewModel

class LocationInputLambda(
    private val viewModel: LocationViewModel,
    private val text: String,
    private val contextHolder: kotlinx.coroutines.CoroutineScope,
    private val sheetState: H2_2,
    private val scaffoldState: H2_2,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val flag: Boolean,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.handleAddressValidation(
            viewModel, text, contextHolder, sheetState,
            scaffoldState, stateA, stateB, flag, composer, updateChangedFlags(changedFlags or 1),
        )
    }
}
