package com.welriro.welriro.android.app.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.location.address.LocationViewModel

@AndroidEntryPoint
class AddAddressFragment : Hilt_AddAddressFragment() {
    @Inject
    lateinit var placesClient: PlacesClient

    var selectedPlace: PlacesAutoCompleteUiModel? = null
    var defaultAddress: UserAddressesUiModel? = null

    val viewModel: LocationViewModel by viewModels()

    val resultCallbacks = SnackbarHostState()

    /** The generic error texts and the screen's error message, as the first commit's result handler (ActionLambda2 kind 9) reads them. */
    fun errorStrings() = errorDynamicText
    fun showMessage(message: String?) = showErrorMessage(message)

    val selectionCallbacks = SnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_add_delivery_address)
        // Either value stays null when its argument key is absent. AddAddressScreen reads both,
        // and onCreate runs before onCreateView, so they are set before composition.
        selectedPlace = arguments?.getParcelable("place_auto_complete_selected_data")
        defaultAddress = arguments?.getParcelable("default_user_address")
        viewModel.run {
            onNavigationActionRequested = { action: NavigationAction -> action.run { navigate() } }
            // Intercepted navigation requests run immediately, with no check in between.
            onInterceptNavigationRequest = { requestLambda -> requestLambda() }
        }
        // The address fetch starts only once requireNetworkThen runs the block.
        requireNetworkThen { viewModel.getUserAddress() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        val view = ComposeView(requireContext())
        view.setContent {
            ButtonStyle {
                ScreenComposables {
                    AddAddressScreen()
                }
            }
        }
        return view
    }

    @Composable
    private fun AddAddressScreen() {
        // Passes the values read from the arguments in onCreate, not live state.
        UserListItem(viewModel = viewModel,
            selectedPlace = selectedPlace,
            defaultAddress = defaultAddress)
    }

    /** The system-bar colour call of the first commit's body (ScreenLambda kind 4). */
    fun setSystemBarColor(color: androidx.compose.ui.graphics.Color, darkIcons: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        applySystemBarsColor(color, darkIcons, composer, changed)
}
