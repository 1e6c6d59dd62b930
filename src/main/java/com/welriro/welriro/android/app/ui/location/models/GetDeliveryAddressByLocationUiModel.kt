package com.welriro.welriro.android.app.ui.location.models

/**
 * code defaults to -1; serverError is the only field reassignable after construction.
 */
data class GetDeliveryAddressByLocationUiModel(
    val data: List<LocationDetails>? = null,
    val isServiceable: Boolean = true,
    var serverError: Boolean = false,
    val serverErrorMessage: String = "",
    val code: Int = -1,
    val isPaused: Boolean = false
)

/** The answer's code and server message under the getter names the address screen's error snackbar reads. */
fun GetDeliveryAddressByLocationUiModel.getCode(): Int = code

fun GetDeliveryAddressByLocationUiModel.getServerErrorMessage(): String = serverErrorMessage
