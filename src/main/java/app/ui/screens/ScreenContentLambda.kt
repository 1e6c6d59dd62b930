/*
 * Stores the arguments of ComposeUiHelpers.AddressSheetHost and a change mask, so that invoking
 * the object with a Composer calls AddressSheetHost again with the same view model, scope, sheet
 * states and mutable states.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.location.address.LocationViewModel
import app.ui.composables.ComposeUiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes the address sheet host. */
class ScreenContentLambda(
    val viewModel: LocationViewModel,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    val primarySheetState: androidx.compose.material.ModalBottomSheetState,
    val secondarySheetState: androidx.compose.material.ModalBottomSheetState,
    val sheetTypeState: MutableState<*>,
    val visibilityState: MutableState<*>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * coroutineScope is the one constructor parameter not declared as a property, so it is copied
     * into this field explicitly.
     */
    val coroutineScope: CoroutineScope = coroutineScope

    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The stored mask with bit 1 set goes through
        // updateChangedFlags, so for example changed 2 enters as 3.
        val updatedChanged = updateChangedFlags(changed or 1)
        ComposeUiHelpers.AddressSheetHost(
            viewModel,
            coroutineScope,
            primarySheetState,
            secondarySheetState,
            sheetTypeState,
            visibilityState,
            p1,
            updatedChanged
        )
    }
}
