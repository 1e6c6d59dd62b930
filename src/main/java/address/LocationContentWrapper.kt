package address

import androidx.compose.material.SnackbarHostState as Q3_2

import handlers.EditAction

import kotlin.jvm.internal.Lambda

import screens.LocationScreens

import app.location.address.LocationViewModel

class LocationContentWrapper(
    private val flags: Int,
    private val onEdit: EditAction,
    private val snackbarState: Q3_2,
    private val sheetState: U.m0_2,
    private val onBack: Function1<*, *>,
    private val onSave: Function1<*, *>,
    private val viewModel: LocationViewModel,
    private val onSelect: Function0<*>,
    private val onClose: Function0<*>
) : Lambda<Unit>(2), (U.o_2, Int) -> Unit {

    /**
     * The Int passed in is unused; the flags from construction are forwarded with bit 0 set.
     */
    override fun invoke(composer: U.o_2, i: Int) {
        val changed = U.V_2.k(flags or 1)
        // Flags come first and the composer fourth, the order locationContent takes.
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
