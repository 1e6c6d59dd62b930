package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel

/**
 * The DTO made from merged callback classes (app/checkout/support/ScreenContentLambda kind 5 hands in
 * ViewAction, MultiActionFunction and ActionLambda, which are Function0<Any?>): each action runs for its effect.
 */
fun EditAddressContentDto(
    viewModel: LocationViewModel,
    userAddressesUiModel: UserAddressesUiModel,
    count: Int,
    addressState: MutableState<AddressFormUiModel?>,
    defaultAddressState: MutableState<AddressUiModel?>,
    editAddressClickables: EditAddressClickables,
    isFromProfile: Boolean,
    onClickDelete: () -> Any?,
    onAddressClick: () -> Any?,
    errorSnackbarHostState: SnackbarHostState,
    confirmErrorSnackbarHostState: SnackbarHostState,
    onClickRetry: () -> Any?,
    serverError: Boolean
) = EditAddressContentDto(
    viewModel, userAddressesUiModel, count, addressState, defaultAddressState, editAddressClickables, isFromProfile,
    { onClickDelete() }, { onAddressClick() }, errorSnackbarHostState, confirmErrorSnackbarHostState, { onClickRetry() },
    serverError
)
