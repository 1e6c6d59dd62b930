package com.welriro.welriro.android.app.ui.location.models

/**
 * The delivery address that the address confirmation confirms (AddressScreenDto.onClickConfirm); in no file of the
 * first commit, written from that call: the address line shown on the screen.
 */
data class LocationConfrmApiReqUiModel(val address: String)
