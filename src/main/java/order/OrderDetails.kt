package order

import android.os.Parcelable
import api.model.Customer
import app.loyalty2.OrderConfirmationUIModel
import com.welriro.welriro.android.app.ui.location.models.OrderType
import kotlinx.parcelize.Parcelize

/**
 * The placed order that the checkout hands to the order confirmation ("order_details"): its id and
 * number, the restaurant, pickup or not, who it is for, and the server's confirmation.
 */
@Parcelize
data class OrderDetails(
    val orderId: Long = -1L,
    val orderNumber: String = "",
    val marketId: Int = 0,
    val orderTypeFlag: Boolean = false,
    val customer: Customer? = null,
    val confirmation: OrderConfirmationUIModel? = null,
) : Parcelable {
    companion object {
        /** The order as placed at [marketId]: the server's order id is its number. */
        fun of(confirmation: OrderConfirmationUIModel, marketId: Int, customer: Customer?) = OrderDetails(
            orderId = confirmation.orderId?.toLongOrNull() ?: -1L,
            orderNumber = confirmation.orderId.orEmpty(),
            marketId = marketId,
            orderTypeFlag = confirmation.orderType == OrderType.IN_STORE_PICK_UP,
            customer = customer,
            confirmation = confirmation,
        )
    }
}
