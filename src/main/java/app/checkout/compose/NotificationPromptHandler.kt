package app.checkout.compose

import androidx.compose.runtime.State
import app.checkout.CheckoutViewModel
import app.model.BottomSheetData
import app.model.ValidateResult
import com.welriro.welriro.android.app.util.CurrentUserInfo

/**
 * Opens the order notification bottom sheet with the user's phone number, or runs
 * [onFallback] when the toggle is off and [CheckoutViewModel.isCartEmpty] is false.
 */
class NotificationPromptHandler(
	val isLoggedIn: Boolean,
	val onLoginRequired: () -> Unit,
	val onNotify: (BottomSheetData) -> Unit,
	val cartRepo: CheckoutViewModel,
	val onFallback: () -> Unit,
	val userState: State<CurrentUserInfo?>
) : (Boolean) -> Unit {

	override fun invoke(booleanValue: Boolean) {
		// Logged out and toggled on both run [onLoginRequired] first and then open the sheet. The
		// phone is null when no user info is held.
		if (!isLoggedIn) {
			onLoginRequired.invoke()
			onNotify.invoke(BottomSheetData(ValidateResult.ORDER_NOTIFICATION, userState.value?.phone))
		} else if (booleanValue) {
			onLoginRequired.invoke()
			onNotify.invoke(BottomSheetData(ValidateResult.ORDER_NOTIFICATION, userState.value?.phone))
		} else {
			// With the toggle off, an empty cart does nothing and [onFallback] is skipped.
			if (cartRepo.isCartEmpty()) {
				return
			}
			onFallback.invoke()
		}
	}
}
