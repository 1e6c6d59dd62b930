package checkoutcallbacks

import app.loyalty2.OrderConfirmationUIModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import orders.OrderOptions

/**
 * The server's answer to the order. A placed order's confirmation is the checkout view model's
 * (the checkout screen shows it: OrderConfirmationFragment stays out of the build, see README);
 * a refusal shows why.
 */
class PlaceOrderResultHandler(
    private val fragment: CheckoutFragment,
    private val orderType: OrderType,
    private val orderOptions: OrderOptions
) : (DataWrapper<OrderConfirmationUIModel>) -> Unit {
    override fun invoke(result: DataWrapper<OrderConfirmationUIModel>) {
        if (result.status == ResultStatus.SUCCESS) {
            fragment.checkoutViewModel.orderConfirmation.value =
                result.data?.copy(orderType = orderType, note = orderOptions.note)
        } else if (fragment.isAdded) {
            fragment.showError(result.message)
        }
    }
}
