package app.checkout.compose

import app.loyalty2.OrderConfirmationUIModel
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/*
 * Members that OrderNotificationEmitter reads under names the running classes hold under others.
 */

/** The restaurant of the order. */
val OrderConfirmationUIModel.locationInfo: CurrentLocationInfo? get() = location

/** The time slot the order was placed for. */
val OrderConfirmationUIModel.slot: Slot? get() = orderTime

fun Slot.isAsapSlot(): Boolean = isAsapSlot

fun CurrentLocationInfo.isPickup(): Boolean = isPickup

fun CurrentLocationInfo.getPickupDelayTime(): Int = pickupDelayTime

fun CurrentLocationInfo.getDeliveryDelayTime(): Int = deliveryDelayTime

/** The checkout's view model the confirmation shares. */
fun OrderConfirmationFragment.getCheckoutViewModel() = checkoutViewModel
