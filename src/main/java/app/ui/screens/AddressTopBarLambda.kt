/*
 * Calls ScaffoldAddressBar.addressScreen with its eleven stored argument values, the composer it
 * is given, and two flag words derived from its stored changed and changed1. The incoming flags
 * argument is not used.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.GateAction
import app.location.address.LocationViewModel as AddressLocationViewModel
import app.ui.address.ScaffoldAddressBar
import com.welriro.welriro.android.app.ui.location.models.AddressTopBarColors
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

data class AddressTopBarLambda(
    private val onBack: Function0<Unit>,
    private val title: MutableState<*>,
    private val locationViewModel: AddressLocationViewModel,
    private val onStreetSelected: Function1<Any?, Unit>,
    private val addressesModel: UserAddressesUiModel,
    private val topBarColors: AddressTopBarColors,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val snackbarHostState: androidx.compose.material.SnackbarHostState,
    private val secondSnackbarHostState: androidx.compose.material.SnackbarHostState,
    private val onCancel: GateAction,
    private val canEdit: Boolean,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
	    // Only the first word gets bit 0x1 forced on, so changed 4 becomes updateChangedFlags(5).
	    val updatedChanged =
		    updateChangedFlags(changed or 0x1)
	    // changed1 goes to updateChangedFlags with no added bits, so 0 stays 0 before conversion,
	    // and the result is the last argument of the call.
	    val updatedChanged1 =
		    updateChangedFlags(changed1)

	    ScaffoldAddressBar.addressScreen(
		    onBack,
		    title,
		    locationViewModel,
		    onStreetSelected,
		    addressesModel,
		    topBarColors,
		    sheetState,
		    snackbarHostState,
		    secondSnackbarHostState,
		    onCancel,
		    canEdit,
		    composer,
		    updatedChanged,
		    updatedChanged1,
	    )
    }
}
