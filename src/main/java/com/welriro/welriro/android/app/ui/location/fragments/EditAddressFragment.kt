/*
 * Hosts the edit-address screen, taking the address to edit, the default address and an optional
 * address from its arguments. LocationViewModel's isInternetAvailable callback sends the default
 * address back with isDefault set, then returns a network check. The no-internet retry instead
 * saves the optional address as the new default through the companion's saveOptionalAddress. The
 * Compose screen gets both snackbar hosts and the view model. Its back action, like
 * onDefaultAddressUpdated, pops back off this screen.
 */
package com.welriro.welriro.android.app.ui.location.fragments

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import com.welriro.welriro.android.app.util.isNetworkAvailable
import androidx.navigation.fragment.findNavController
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import app.location.address.LocationViewModel

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {
    /**
     * Two SnackbarHostStates (imported as Q3_2), handed to EditAddressScreen as its dialog and
     * picker hosts.
     */
    val dialogState = Q3_2()
    val pickerState = Q3_2()

    private val viewModel: LocationViewModel by viewModels()

    @JvmField var placesClient: PlacesClient? = null
    var editAddress: UserAddressesUiModel? = null
    var defaultEditAddress: UserAddressesUiModel? = null
    var optionalAddress: UserAddressesUiModel? = null
    /**
     * Bundle.getInt yields 0 when the key is absent, so this is null only if the fragment has no
     * arguments. navigateProfileToEditAddress likewise falls back to false.
     */
    var editAddressCount: Int? = null
    var navigateProfileToEditAddress = false

    /** The generic error texts, under the name the first commit's snackbar jobs read. */
    val errorText get() = errorDynamicText

    /** The edited and the default address, under the names the first commit's save handler (ActionLambda2 kind 10) reads. */
    val address get() = editAddress
    val defaultAddress get() = defaultEditAddress

    /** The default address kept after an edit: back to the saved addresses. */
    fun onDefaultAddressUpdated() = navigateToManageLocation()

    /** The generic error texts and the screen's error message, as that handler reads them. */
    fun errorStrings() = errorDynamicText
    fun showMessage(message: String?) = showErrorMessage(message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_edit_address)

        arguments?.let {
            editAddress = it.getParcelable("edit_address")
            defaultEditAddress = it.getParcelable("default_edit_address")
            optionalAddress = it.getParcelable("optional_address")
            editAddressCount = it.getInt("edit_address_count")
            navigateProfileToEditAddress =
                it.getBoolean("navigate_profile_to_edit_address")
        }

        // The request is built from the default address using only name, address1, city, state,
        // zip and delivery instruction. When defaultEditAddress is null, nothing is sent and only
        // the network check runs.
        viewModel.isInternetAvailable = {
            defaultEditAddress?.let { address ->
                viewModel.requestAddress(
                    id = address.id,
                    request = AddressApiRequest(
                        isDefault = true,
                        address1 = address.address1,
                        city = address.city,
                        state = address.state,
                        zip = address.zip,
                        name = address.name,
                        deliveryInstruction = address.deliveryInstruction
                    )
                )
            }
            requireContext().isNetworkAvailable(false)
        }

        viewModel.onNoInternetCallback = {
            handleNoInternetError {
                // Here this is the fragment, matching the parameter of the companion's
                // saveOptionalAddress.
                saveOptionalAddress(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        return ComposeView(requireContext()).apply {
            setContent {
                EatsMasterTheme {
                    Surface(color = WhiteColor) {
                        EditAddressScreen(
                            editAddress = editAddress, defaultAddress = defaultEditAddress,
                            dialogHostState = dialogState, pickerHostState = pickerState,
                            viewModel = viewModel, onBackClicked = {
                                navigateToManageLocation()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Private, but the companion's saveOptionalAddress can call it; Java sees it as
     * locationViewModel.
     */
    @JvmName("locationViewModel") private fun getViewModel() = viewModel

    /** The optional address saved as the default, as the edit's result handler (UiEventHandler2 kind 14) calls it. */
    fun saveOptionalAddress() = saveOptionalAddress(this)

    /** Back to the list of saved addresses. */
    private fun navigateToManageLocation() {
        // Returns to the previous destination on the back stack rather than navigating to a new
        // one.
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Does nothing when optionalAddress is null. Unlike the request in onCreate, this one also
         * sends company and address2, and it always marks the address as default.
         */
        fun saveOptionalAddress(fragment: EditAddressFragment) {
            fragment.optionalAddress?.let { address ->
                fragment.getViewModel().requestAddress(
                    id = address.id, request = AddressApiRequest(
                        name = address.name,
                        company = address.company,
                        address1 = address.address1,
                        address2 = address.address2,
                        city = address.city,
                        state = address.state,
                        zip = address.zip,
                        deliveryInstruction = address.deliveryInstruction,
                        isDefault = true,
                    )
                )
            }
        }
    }
}
