/*
 * Re-enters LocationScreens.locationScreenContent with the view model, address list, sheet state,
 * places client, autocomplete response, snackbar state and callbacks captured at construction,
 * plus the composer it is invoked with.
 */
package address

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import actions.AddressSelectionAction

import androidx.compose.material.SnackbarHostState as Q3_2

import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteResponse
import com.google.android.libraries.places.api.net.PlacesClient

import kotlin.jvm.internal.Lambda

import screens.LocationScreens

import app.location.address.LocationViewModel

class LocationScreenContent(
    private val viewModel: LocationViewModel,
    private val addresses: List<*>,
    private val onSelect: Function1<*, *>,
    private val sheetState: androidx.compose.foundation.lazy.LazyListState,
    private val onEdit: AddressSelectionAction,
    private val onBack: Function0<*>,
    private val onFirstAction: Function1<*, *>,
    private val onSecondAction: Function1<*, *>,
    private val onThirdAction: Function1<*, *>,
    private val autoCompleteResponse: PlacesAutoCompleteResponse,
    private val placesClient: PlacesClient,
    private val onClear: Function0<*>,
    private val snackbarState: Q3_2,
    private val changedFlags: Int,
    private val unchangedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unusedParam: Int) {
        // The incoming int is ignored. changedFlags gets its lowest bit set before
        // updateChangedFlags (0 becomes 1, 4 becomes 5), while unchangedFlags goes through
        // updateChangedFlags as stored. Both results go last in the call, in that order.
        val flags = updateChangedFlags(changedFlags or 1)
        val unchangedValue = updateChangedFlags(unchangedFlags)
        LocationScreens.locationScreenContent(
            viewModel,
            addresses,
            onSelect,
            sheetState,
            onEdit,
            onBack,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            autoCompleteResponse,
            placesClient,
            onClear,
            snackbarState,
            composer,
            flags,
            unchangedValue
        )
    }
}
