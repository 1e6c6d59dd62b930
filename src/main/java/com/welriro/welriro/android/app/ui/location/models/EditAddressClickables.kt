/*
 * Groups the address editing screen's callbacks into one value. Only onClickSave and
 * onPlaceSelectionByUser take arguments: a Boolean and the chosen Place.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.android.libraries.places.api.model.Place

data class EditAddressClickables(
    val onClickDelete: () -> Unit,
    val onClickBack: () -> Unit,
    val onClickSave: (Boolean) -> Unit,
    val onClickOrderPickup: () -> Unit,
    val onPlaceSelectionByUser: (Place) -> Unit,
    val onClickTryAgain: () -> Unit,
)
