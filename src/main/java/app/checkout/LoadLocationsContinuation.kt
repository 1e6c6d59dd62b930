/*
 * Fetches payment methods for the current time and coupon while isProcessingOrder is true, then
 * selects the method marked default. If none is default and the cart flow holds google-pay, it
 * calls updatePaymentMethod instead.
 */
package app.checkout

import app.flow.ext.firstFlowValueOrNull
import java.util.Calendar

internal suspend fun CheckoutViewModel.loadLocationsContinuation() {
    isProcessingOrder.setValue(true)

    val date = Calendar.getInstance()
    val code = couponCodeState.value
    val response = paymentUserUseCase.fetchPaymentMethods(date, code)
    val isSuccess = response.status == ResultStatus.SUCCESS

    if (isSuccess) {
        val data = response.listData
        data?.let {
            selectedPaymentState.value = data.firstOrNull { item -> item.isDefault }
            // This becomes true only when the list has entries; a failed response or a null list
            // leaves both states untouched.
            paymentLoadingState.setValue(data.isNotEmpty())

            if (selectedPaymentState.value == null) {
                val paymentMethod = cartFlow.firstFlowValueOrNull()
                if (paymentMethod == "google-pay") {
                    updatePaymentMethod()
                }
            }
        }
    }
    isProcessingOrder.setValue(false)
}
