/*
 * Builds the order-history screen's model from the repository's raw response and wraps it in a
 * DataWrapper with a status. fetchOrderHistory asks the repository for the history, maps each raw
 * order into an Order using the injected ReorderItemMapper's timestamp, service-type and cents
 * formatting, then copies pagination onto the model. Every outcome returns a fresh
 * OrderHistoryUIModel, so callers get a non-null model even when the status is FAILED.
 */
package app.orderhistory2

import app.orderhistory.OrderHistoryRepository
import app.reorder2.ReorderItemMapper
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.rewards.RewardDataMapper

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiResponse
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

class OrderHistoryMapper(
    private val repository: OrderHistoryRepository,
    val dataMapper: ReorderItemMapper,
    rewardsDataMapper: RewardDataMapper
) {
    /** The mapper of an order's items to cart rows, for a reorder. */
    val reorderItemMapper: ReorderItemMapper get() = dataMapper

    suspend fun fetchOrderHistory(request: OrderHistoryApiRequest?, page: Int? = null): DataWrapper<OrderHistoryUIModel> {
        // A null request is replaced by a default-constructed one, so the repository always
        // receives a request.
        val dataWrapper = repository.fetchOrderHistory(request ?: OrderHistoryApiRequest(), null)
        // Created before the status check so the FAILED branches below return it empty rather than
        // null.
        val orderHistoryUIModel = OrderHistoryUIModel()
        return if (dataWrapper.status == ResultStatus.SUCCESS) {
            val response = dataWrapper.data
            if (response?.data != null) {
                // Each raw order becomes one Order; a missing location id falls back to 0, and
                // absent text fields fall back to empty strings.
                val orderList = response.data.orEmpty().map { order ->
                    Order(
                        locationId = order.location?.id?.toLong() ?: 0,
                        placedAt = dataMapper.formatTimestamp(order.placedAt, false),
                        placedAtUnformatted = order.placedAt ?: "",
                        serviceType = dataMapper.toServiceType(order),
                        address = order.deliveryAddress,
                        location = order.location,
                        items = order.items,
                        deliveredAtDate = dataMapper.formatTimestamp(order.expectedAt, false),
                        deliveredAtTime = dataMapper.formatTimestamp(order.expectedAt, true),
                        price = (order.total?.cents?.toInt() ?: 0).let { cents ->
                            try {
                                // Shifts the decimal two places to turn cents into dollars: a
                                // total of 1250 cents gives 12.5, and a missing total gives 0.0.
                                BigDecimal(cents).movePointLeft(2).toDouble()
                            } catch (e: NumberFormatException) {
                                // Records the failing cents value in Crashlytics and falls back to
                                // a price of 0.0 rather than dropping the order.
                                FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                                0.0
                            }
                        },
                        // Pickup orders stay expected for two hours past their expected time
                        isScheduled = !order.expectedAt.isNullOrEmpty()
                                && OffsetDateTime.parse(order.expectedAt).plusHours(
                            if (dataMapper.toServiceType(order) == ServiceType.PICKUP) 2L else 0L
                        )
                            .atZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
                            .compareTo(LocalDateTime.now(ZoneOffset.UTC)) > 0,
                        subTotalValue = ReorderItemMapper.centsToDollarString(order.subtotal?.cents, false),
                        taxValue = ReorderItemMapper.centsToDollarString(order.tax?.cents, false),
                        tipValue = ReorderItemMapper.centsToDollarString(order.tip?.cents, false),
                        totalValue = ReorderItemMapper.centsToDollarString(order.total?.cents, false),
                        creditValue = ReorderItemMapper.centsToDollarString((order.promoCredit?: 0.0) + (order.levelUpCredit?.cents ?: 0.0 ), true),
                        promoCodeValue = ReorderItemMapper.centsToDollarString(order.promoCredit,true),
                        birthdayRewardsValue = "",
                        loyaltyValue = ReorderItemMapper.centsToDollarString(order.levelUpCredit?.cents,true),
                        deliveryFeeValue = ReorderItemMapper.centsToDollarString(order?.deliveryFee?.cents?.toDouble(), false),
                        paymentType = order.paymentType,
                        paymentLast4Digits = order.paymentLast4,
                        expectedAt = order.expectedAt ?: "",
                        expectedAtFormatted = dataMapper.formatTimestamp(order.expectedAt, false),
                        orderId = order.orderId ?: "",
                        isToday = dataMapper.dateUtils.isToday(order.expectedAt ?: "")
                    )
                }

                orderHistoryUIModel.orders = orderList
                // Without pagination, the model keeps its own defaults for the next-page flag and
                // the current page.
                response.pagination?.let { paging ->
                    orderHistoryUIModel.isNextPageAvailable = paging.nextPageUrl.isNullOrEmpty().not()
                    // A non-empty next-page URL marks another page as available, and a missing
                    // current page is taken as page 1.
                    orderHistoryUIModel.currentPage = paging.currentPage ?: 1
                }
                // The repository's message and code pass through unchanged on success.
                DataWrapper(status = ResultStatus.SUCCESS, message = dataWrapper.message, data = orderHistoryUIModel, code = dataWrapper?.code)
            } else {
                // A successful call whose body has no order list still counts as a failure, with
                // no message or code.
                DataWrapper(status = ResultStatus.FAILED, data = orderHistoryUIModel)
            }
        } else {
            // When the repository gave no code, -1001 is used, and a missing message becomes an
            // empty string.
            val code = dataWrapper.code ?: -1001
            val message = dataWrapper.message ?: ""
            DataWrapper(status = ResultStatus.FAILED, data = orderHistoryUIModel, message = message, code = code)
        }
    }
}
