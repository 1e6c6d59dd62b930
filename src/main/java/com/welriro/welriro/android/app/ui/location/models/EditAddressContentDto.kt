/*
 * Bundles the view model, address and default-address state holders, click handlers, snackbar
 * hosts and server-error flag needed to render address editing, so they travel together as one
 * value.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel

/**
 * The MutableState fields are shared holders rather than snapshots, so copy() and equality keep
 * pointing at the same state, and writes through any copy reach every reader.
 */
data class EditAddressContentDto(
    val viewModel: LocationViewModel,
    val userAddressesUiModel: UserAddressesUiModel,
    val count: Int,
    val addressState: MutableState<AddressFormUiModel?>,
    val defaultAddressState: MutableState<AddressUiModel?>,
    val editAddressClickables: EditAddressClickables,
    val isFromProfile: Boolean,
    val onClickDelete: () -> Unit,
    val onAddressClick: () -> Unit,
    val errorSnackbarHostState: SnackbarHostState,
    val confirmErrorSnackbarHostState: SnackbarHostState,
    val onClickRetry: () -> Unit,
    val serverError: Boolean
)
