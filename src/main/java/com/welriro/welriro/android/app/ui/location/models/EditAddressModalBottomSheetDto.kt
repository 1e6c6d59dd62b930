package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineScope

/**
 * copy() is shallow: copies share the same sheet state, scope, PlacesClient and MutableState
 * holders. addressClicked turns true once an address is picked, before the sheet closes
 * (MultiActionFunction kind 22).
 */
data class EditAddressModalBottomSheetDto(
    val modalBottomSheetState: ModalBottomSheetState,
    val deleteClicked: MutableState<AddressUiModel?>,
    val editAddressClickables: EditAddressClickables,
    val coroutineScope: CoroutineScope,
    val addressClicked: MutableState<Boolean>,
    val viewModel: LocationViewModel,
    val placesClient: PlacesClient,
    val addressState: MutableState<AddressFormUiModel?>,
    val userAddressesUiModel: UserAddressesUiModel,
    val count: Int,
    val defaultAddressState: MutableState<AddressUiModel?>,
    val isFromProfile: Boolean,
    val errorSnackbarHostState: SnackbarHostState,
    val confirmErrorSnackbarHostState: SnackbarHostState,
    val serverError: Boolean
)
