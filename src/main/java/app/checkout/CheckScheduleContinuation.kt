/*
 * Lets checkout continue for a payment type: guests continue at once, while logged-in users
 * continue only if the schedule check for the current time and coupon succeeds.
 */
package app.checkout

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import app.payment.model.ListItem
import java.util.Calendar

internal suspend fun CheckoutViewModel.checkScheduleContinuation(
    paymentType: ListItem,
    onCartSuccess: () -> Unit,
) {
    val prefs = dataStore.data.firstFlowValue()

    if (prefs[PreferenceKeys.isLoggedInKey] != true) {
        onCartSuccess()
        return
    }

    isCashPayment.setValue(true)
    val date = Calendar.getInstance()
    val code = couponCodeState.value
    val response = paymentUserUseCase.checkPaymentSchedule(paymentType, date, code)

    if (response.status == ResultStatus.SUCCESS) {
        onCartSuccess()
        isCashPayment.setValue(false)
    } else {
        // On failure, the server message goes out on rewardChannel and onCartSuccess is not
        // called.
        rewardChannel.emit(response.message)
        isCashPayment.setValue(false)
    }
}
