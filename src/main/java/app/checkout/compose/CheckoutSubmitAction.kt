/*
 * Picks the order type first, then runs validateState on the current inputs. On success only
 * onSuccess runs; otherwise only onError runs.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.checkout.sections.validateState
import app.glide.registry.OrderStatusUiModel
import app.model.BottomSheetData
import app.model.RequestResult
import app.model.ValidateResult
import app.flow.ext.ValidateState
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/**
 * Works out the chosen order type, validates the checkout and either passes the
 * order type on or shows an error bottom sheet.
 */
class CheckoutSubmitAction(
	val cartState: CheckoutViewModel,
	val locationInfo: CurrentLocationInfo?,
	val checkoutState: MutableState<Any?>,
	val isDelivery: Boolean,
	val isPickup: Boolean,
	val request: OrderStatusUiModel,
	val onSuccess: (OrderType) -> Unit,
	val onError: (BottomSheetData) -> Unit,
	val userState: MutableState<Any?>
) : () -> Unit {

	override fun invoke() {
		val orderType: OrderType
		// If isOrderPlaced is false, the result is always DELIVERY. Otherwise the pickup option
		// index chooses among three pickup types.
		if (cartState.isOrderPlaced) {
			// The index must be a Number; for example, 0 gives IN_STORE_PICK_UP.
			if ((cartState.pickupOptionIndex.value as Number).toInt() == 0) {
				orderType = OrderType.IN_STORE_PICK_UP
			} else {
				// For a non-zero index: CURBSIDE_PICK_UP only when locationInfo exists and
				// hasDriveThruPickup is 0. Null locationInfo or any other value gives
				// DRIVE_THRU_PICKUP.
				orderType = if (locationInfo != null && locationInfo.hasDriveThruPickup == 0) {
					OrderType.CURBSIDE_PICK_UP
				} else {
					OrderType.DRIVE_THRU_PICKUP
				}
			}
		} else {
			orderType = OrderType.DELIVERY
		}
		// The user state is read as a nullable ValidateState before validation.
		val state = userState.value as ValidateState?
		val validation = validateState(
			cartState,
			state,
			locationInfo,
			checkoutState,
			isDelivery,
			isPickup,
			request,
			true
		)
		// The order type is worked out before validation but is only passed on when the status is
		// SUCCESS. Any other status wraps the whole result in an ERROR bottom sheet.
		if (validation.status == RequestResult.SUCCESS) {
			onSuccess.invoke(orderType)
		} else {
			onError.invoke(BottomSheetData(ValidateResult.ERROR, validation))
		}
	}
}
