/*
 * Turns an order-history response into home reorder tiles. Orders whose service type is IN_STORE
 * or STORE are dropped. Each remaining order that has items becomes a tile holding its mapped cart
 * items, the order, a formatted placed date and a rotating background drawable. The response's
 * status, message, code and error object are carried over unchanged, and a missing payload yields
 * a wrapper with null data.
 */
package app.reorder

import app.home.HomeReorderTileUIModel
import app.network3.DataWrapper
import app.reorder2.ReorderItemMapper
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import com.welriro.welriro.android.app.util.LogUtil
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A mapper that maps [OrderHistoryUIModel] to [HomeReorderTileUIModel]
 */
class ReorderCardMapper(
    private val orderHistoryDataMapper: ReorderItemMapper
) {

    companion object {
        private val tag = ReorderCardMapper::class.java.simpleName
    }

    /**
     * Map [OrderHistoryUIModel] to [HomeReorderTileUIModel]. Also filters out the in-store and store orders.
     */
    suspend fun mapOrdersToReorderCards(ordersResponse: DataWrapper<OrderHistoryUIModel>): DataWrapper<List<HomeReorderTileUIModel>> {
        // With no data, the wrapper is rebuilt with null data but the same status fields, so an
        // error response passes straight through.
        val responseData = ordersResponse.data ?: return DataWrapper(
            data = null,
            status = ordersResponse.status,
            message = ordersResponse.message,
            code = ordersResponse.code,
            customErrorObject = ordersResponse.customErrorObject
        )

        // The filtering happens before indexing, so tile colors follow positions in this filtered
        // list.
        val orders = responseData
            .orders
            .filter { it.serviceType != ServiceType.IN_STORE && it.serviceType != ServiceType.STORE }

        val reorderOrderCards = ArrayList<HomeReorderTileUIModel>()

        for (index in orders.indices) {
            val order = orders[index]
            // An order with null items produces no tile, but the index still advances, so the next
            // tile's color skips one slot.
            val items = order.items ?: continue

            val cartItems = items
                .map { orderHistoryDataMapper.toCartItem(it) }

            // Replace the in-store option to store
            val serviceType = if (order.serviceType == ServiceType.IN_STORE) {
                ServiceType.STORE
            } else {
                order.serviceType
            }

            // Copy the order with updated service type
            val updatedOrder = order.copy(serviceType = serviceType)

            // Get the background color for the card
            val color = when (index % 6) {
                // Colors cycle through six drawables by position. For example, index 7 gives 7 % 6
                // = 1, which is pink.
                0 -> R.drawable.ic_home_reorder_card_background_green
                1 -> R.drawable.ic_home_reorder_card_background_pink
                2 -> R.drawable.ic_home_reorder_card_background_orange
                3 -> R.drawable.ic_home_reorder_card_background_yellow
                4 -> R.drawable.ic_home_reorder_card_background_blue
                else -> R.drawable.ic_home_reorder_card_background_peach
            }

            // Parse date to readable format
            val date = orderHistoryParseDataString(order.placedAtUnformatted)

            reorderOrderCards.add(HomeReorderTileUIModel(
                items = cartItems,
                order = updatedOrder,
                orderDate = date,
                bgImage = color
            ))
        }
        // Tiles keep the filtered order and carry the original response metadata.
        return DataWrapper(
            data = reorderOrderCards,
            status = ordersResponse.status,
            message = ordersResponse.message,
            code = ordersResponse.code,
            customErrorObject = ordersResponse.customErrorObject
        )
    }

    private fun orderHistoryParseDataString(strDate: String?): String {
        return try {
            // The seconds must be followed by the literal text .000000Z, and the value is read as
            // UTC. Any other fractional part fails to parse.
            var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone(ZoneOffset.UTC.id)
            val date: Date? = dateFormat.parse(strDate)
            if (date != null) {
                // The date is reformatted as full month name, day and year, using the default
                // locale and device time zone. A UTC instant near midnight may therefore show as
                // the neighbouring day.
                dateFormat = SimpleDateFormat("MMMM d, yyyy")
                dateFormat.timeZone = TimeZone.getDefault()
                dateFormat.format(date) ?: ""
            } else {
                ""
            }
        } catch (exception: ParseException) {
            // A parse failure is logged and yields an empty string rather than propagating.
            LogUtil.e(tag, exception.message ?: "", exception)
            ""
        }
    }
}
