/*
 * Groups an address screen's inputs into one value: the initial address text, the optional
 * autocomplete and default-address models, the action callbacks, the view model, the snackbar
 * hosts, the error text, the colours and the dynamic text.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.material3.SnackbarHostState
import app.dynamictext.AddressDynamicText
import app.location.address.LocationViewModel

/**
 * Only placesAutoCompleteUiModel and defaultUserAddresses are nullable, and every other field must
 * be supplied by the caller.
 */
data class AddressScreenDto(
    val address1: String,
    val placesAutoCompleteUiModel: PlacesAutoCompleteUiModel?,
    val onClickBack: () -> Unit,
    val onClickConfirm: (LocationConfrmApiReqUiModel) -> Unit,
    val onClickTryAgain: () -> Unit,
    val viewModel: LocationViewModel,
    val deliveryUnAvailableOnCloseClick: () -> Unit,
    val deliveryUnAvailableOnOrderPickUpClick: (LocationAPIResUiModel) -> Unit,
    val defaultUserAddresses: UserAddressesUiModel?,
    val addressTopBarColors: AddressTopBarColors,
    val errorSnackbarHostState: SnackbarHostState,
    val confirmErrorSnackbarHostState: SnackbarHostState,
    val onClickRetry: () -> Unit,
    val errorMessage: String,
    val errorActionLabel: String,
    val dynamicText: AddressDynamicText
)
