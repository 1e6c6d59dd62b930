/*
 * Bundles the modifier, the editable form field states and the done callback that address form
 * content needs into one value.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The fields hold MutableState holders rather than values, so writes through them reach every
 * reader of the same holder.
 */
data class AddressScreenContentDto(
    val modifier: Modifier,
    val addressState: MutableState<TextFieldValue>,
    val apartmentState: MutableState<TextFieldValue>,
    val companyState: MutableState<TextFieldValue>,
    val deliveryInstructionState: MutableState<TextFieldValue>,
    val defaultAddressState: MutableState<Boolean>,
    val onDone: () -> Unit
)
