/*
 * Hosts the address screen. It reads the chosen place, the default address and the origin from its
 * arguments, loads the user's saved addresses, and moves on when the view model publishes an
 * address. LocationViewModel's network callbacks reload addresses through dialogState once
 * connectivity is confirmed or the user retries. onViewCreated observes three LiveData streams:
 * addresses drive navigation, dialog events become short snackbars, and loading events toggle a
 * progress indicator on addressLoadingState. navigateToHomePage uses navigateFrom and navFromHome
 * to choose between posting an EventBus message and navigating back home.
 */
package com.welriro.welriro.android.app.ui.location.fragments

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.google.android.libraries.places.api.net.PlacesClient
import com.welriro.welriro.android.app.util.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment() {

    var placeAutoCompleteData: PlacesAutoCompleteUiModel? = null
    var defaultUserAddress: UserAddressesUiModel? = null
    var navigateFrom: String? = null

    /**
     * Read from nav_from_home and compared with NavigateFromHomePage to pick how
     * navigateToHomePage reports the result.
     */
    var navFromHome: String?=null

    var homeNavCategoryId: String?=null

    @JvmField var placesClient: PlacesClient?=null

    @Inject
    lateinit var eventBus: EventBus

    val viewModel: LocationViewModel by viewModels()
    /**
     * Both are SnackbarHostStates (imported as Q3_2). dialogState carries the initial address load
     * and its messages, and addressLoadingState carries later refreshes and their progress
     * indicator.
     */
    val dialogState = Q3_2()
    val addressLoadingState = Q3_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_addresses)

        arguments?.let {
            placeAutoCompleteData = it.getParcelable("place_auto_complete_selected_data")
            defaultUserAddress = it.getParcelable("default_user_address")
            // A missing key yields an empty string rather than null; navigateFrom stays null only
            // when the fragment has no arguments.
            navigateFrom = it.getString("navigate_from", "")
        }

        // Checks connectivity and reloads addresses only when the network is available, then
        // returns the check's result unchanged. For example, offline gives false and sends no
        // request.
        viewModel.isInternetAvailable = {
            isNetworkAvailable(requireContext()).also { if (it) viewModel.getUserAddresses(dialogState) }
        }

        viewModel.onNoInternetCallback = {
            handleNoInternetError {
                viewModel.getUserAddresses(dialogState)
            }
        }

        requireNetworkThen {
            viewModel.getUserAddresses(dialogState)
        }

        navFromHome = arguments?.getString("nav_from_home")
        homeNavCategoryId = arguments?.getString("home_nav_category_id")

        arguments?.also {
            val homeCard = it.getParcelable<CartItemUIModel>("home_tile_menu_item")

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                // The first commit's body: the system bars, the frame with the screen's content (U.K0_2 kind 5)
                // and the screen events' observer.
                app.ui.callbacks3.FragmentContentLambda(this@AddressFragment, 11).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        viewModel.userAddress.observe(viewLifecycleOwner, ::onAddressChange)

        viewModel.dialogEvent.observe(viewLifecycleOwner, ::onDialogStateChange)
        viewModel.loadingEvent.observe(viewLifecycleOwner, ::onLoadingStateChange)

    }




    /**
     * Events already marked handled are dropped. The message is read with getContentIfNotHandled,
     * which marks the event handled.
     */
    private fun onDialogStateChange(result: Event<String>){
        if(result.hasBeenHandled){
            return
        }

        val message = result.getContentIfNotHandled() ?: return

        lifecycleScope.launch {
            dialogState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }

    private fun onLoadingStateChange(result: Event<Boolean>) {
        if (result.hasBeenHandled) {
            return
        }
        // Unlike onDialogStateChange, this reads the value with peekContent, not
        // getContentIfNotHandled. True shows the progress indicator and false hides it.
        lifecycleScope.launch {
            if (result.peekContent()) {
                addressLoadingState.showCircularProgress()
            } else {
                addressLoadingState.hideCircularProgress()
            }
        }
    }

    private fun onAddressChange(list: UserAddressesUiModel) {
        // Only NavigateFromLocationConfirmation leads home. NavigateFromHome and every other
        // value, including null, open the new-location screen with the received address.
        when (navigateFrom) {
            NavigateFromHome -> {
                findNavController().navigate(
                    AddressFragmentDirections.addressToNewLocation(
                        userAddress = list
                    )
                )


            }
            NavigateFromLocationConfirmation -> {
                navigateToHomePage(address = list)
            }

            else -> {
                findNavController().navigate(
                    AddressFragmentDirections.addressToNewLocation(
                        userAddress = list,
                    )
                )
            }
        }
    }


    private fun navigateToHomePage(address: UserAddressesUiModel? = null) {

        // The order matters: confirmation from the home page is checked before the plain home-page
        // case, which would otherwise catch it. For example, NavigateFromLocationConfirmation with
        // navFromHome null falls through the address-list check to BackToHome.
        if(navigateFrom == NavigateFromLocationConfirmation && navFromHome == NavigateFromHomePage){
            lifecycleScope.launch {
                eventBus.post(EventMessage.UpdateUserConfirmLocation(address))
            }
        }
        else if (navFromHome==NavigateFromHomePage) {
            // The list is reloaded with addressLoadingState before the event is posted. Posting
            // runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
            getViewModel().getUserAddresses(loadingState = addressLoadingState)
            lifecycleScope.launch {
                eventBus.post(EventMessage.UpdateUserAddressRestaurantsMenuItems(address))
            }
        } else if(navigateFrom == AddressListFragment.NavigateFromAddressList){
            getViewModel().getUserAddresses(loadingState = addressLoadingState)
            lifecycleScope.launch {
                eventBus.post(EventMessage.UpdateUserSelectedAddress(address))
            }
        } else {
            // When reached through onBackToHome, address is null, so BackToHome carries no
            // address.
            findNavController().navigate(
                HomeFragmentDirections.BackToHome(
                    isUserMoveAnotherPage = false,
                    address = address,
                )
            )
        }

    }

    /**
     * Java callers see this accessor as locationViewModel.
     */
    @JvmName("locationViewModel") fun getViewModel() = viewModel

    /** The chosen place under the name the first commit's body (FragmentContentLambda kind 11) sets it. */
    var selectedPlace: PlacesAutoCompleteUiModel?
        get() = placeAutoCompleteData
        set(value) { placeAutoCompleteData = value }

    /** Back on the screen's content (U.K0_2 kind 5): home, as the screen's back did. */
    fun onBackToHome() = navigateToHomePage()

    /** The generic error texts, under the name the first commit's server-error snackbar reads them. */
    fun getErrorText() = errorDynamicText
}
