/*
 * Re-enters LocationScreens.locationContent with the callbacks, snackbar state, sheet state and
 * view model captured at construction, plus the composer it is invoked with.
 */
package address

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.material.SnackbarHostState as Q3_2

import handlers.EditAction

import kotlin.jvm.internal.Lambda

import screens.LocationScreens

import app.location.address.LocationViewModel

class LocationContentWrapper(
    private val flags: Int,
    private val onEdit: EditAction,
    private val snackbarState: Q3_2,
    private val sheetState: MutableState,
    private val onBack: Function1<*, *>,
    private val onSave: Function1<*, *>,
    private val viewModel: LocationViewModel,
    private val onSelect: Function0<*>,
    private val onClose: Function0<*>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // The incoming int is ignored. The stored flags get their lowest bit set before
        // updateChangedFlags, so flags 6 becomes 7 and flags 7 stays 7.
        val changed = updateChangedFlags(flags or 1)
        LocationScreens.locationContent(
            changed,
            onEdit,
            snackbarState,
            composer,
            sheetState,
            onBack,
            onSave,
            viewModel,
            onSelect,
            onClose
        )
    }
}
