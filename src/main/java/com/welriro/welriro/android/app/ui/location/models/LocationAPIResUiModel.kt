package com.welriro.welriro.android.app.ui.location.models

/**
 * The place that the delivery-unavailable sheet offers for pickup (AddressScreenDto.deliveryUnAvailableOnOrderPickUpClick);
 * in no file of the first commit: its caller (app.ui.callbacks2.ScreenActionLambda kind 14) hands it the dto's
 * placesAutoCompleteUiModel, so it is that model.
 */
typealias LocationAPIResUiModel = PlacesAutoCompleteUiModel
