package addressscreen

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressForm
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import app.location.address.LocationViewModel
import com.bumptech.glide.RequestManager
import com.google.android.libraries.places.api.net.PlacesClient
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/** The edit-address screen as the first commit's body calls it (ScreenContentLambda mode 2). */
object EditAddressScreen {
    /**
     * Shows the address at [index] of [addresses] in the edit-address form, with [dialogs] and [snackbars] as its
     * hosts and [clickables] (back, delete) as its actions.
     */
    @JvmStatic
    fun EditAddressContent(
        viewModel: LocationViewModel, openedFromLocation: Boolean, addresses: List<UserAddressesUiModel>, index: Int,
        placesClient: PlacesClient?, clickables: EditAddressClickables, dialogs: SnackbarHostState,
        snackbars: SnackbarHostState, requestManager: RequestManager?, composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        val fragment = FragmentManager.findFragment<EditAddressFragment>(LocalView.current)
        addresses.getOrNull(index)?.let {
            EditAddressForm(it, fragment.defaultEditAddress, snackbars, dialogs, viewModel, clickables)
        }
    }
}
