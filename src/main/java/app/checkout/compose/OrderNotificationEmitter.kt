/*
 * Builds the order-placed notification text for the confirmation screen and emits it on the
 * fragment's event bus. The text starts with a pickup or delivery label, then a bold part naming
 * the day and the expected time. ASAP slots add the location's pickup or delivery delay to the
 * expected timestamp, while delivery always shows a start-to-end window. Calling the instance as a
 * coroutine block runs emit.
 */
package app.checkout.compose

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import app.constants.NavigationData
import app.loyalty2.OrderConfirmationUIModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.models.Slot

class OrderNotificationEmitter(
    private val fragment: OrderConfirmationFragment,
    private val orderDetails: OrderConfirmationUIModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ActionRunner kind 5 launches: the order placed, with its confirmation. */
    constructor(fragment: OrderConfirmationFragment, order: order.OrderDetails, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(fragment, order.confirmation ?: OrderConfirmationUIModel())

    /**
     * Lets the instance be launched directly as a coroutine body; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emit()


    suspend fun emit() {
        val fragment = fragment
        val viewModel = fragment.getCheckoutViewModel()
        val ctx = fragment.requireContext()
        val details = orderDetails

        val msg = buildAnnotatedString {
            // Only an explicit pickup picks the pickup label; missing location info falls back to
            // the delivery label.
            append(ctx.getString(if (orderDetails.locationInfo?.isPickup() == true) R.string.label_order_notification_pick_up else R.string.label_order_notification_delivery))
            append(" ")

            val du = viewModel.dateTimeUtil
            val ts: Long? = details.expectedAt
            val timeText: String
            val currentSlot: Slot? = details.slot
            // A null slot takes the scheduled branch, which formats the expected timestamp with no
            // delay offset.
            if (currentSlot != null && currentSlot.isAsapSlot()) {
                if (details.locationInfo?.isPickup() == true) {
                    // The delay is integer-divided by 60, so 900 gives 15 and 899 gives 14;
                    // missing location info or delay gives 0.
                    val pickupMinutes: Int = details.locationInfo?.getPickupDelayTime()?.div(60) ?: 0
                    timeText = du.getFormattedTime(ts, pickupMinutes, "h:mmaa")
                        .lowercase()
                } else {
                    val deliveryMinutes: Int = details.locationInfo?.getDeliveryDelayTime()?.div(60) ?: 0
                    val start: String = du.getFormattedTime(ts, deliveryMinutes, "h:mm")
                    // The end uses the start offset plus 10 and keeps the am/pm marker,
                    // lowercased, so the range reads start - end with the marker only at the end.
                    val end: String = du.getFormattedTime(ts, deliveryMinutes.plus(10), "h:mmaa")
                        .lowercase()
                    timeText = start + " - " + end
                }
            } else {
                if (details.locationInfo?.isPickup() == true) {
                    timeText = du.getFormattedTime(
                        ts,
                        format = "h:mmaa"
                    ).lowercase()
                } else {
                    val start: String = du.getFormattedTime(ts, format = "h:mm")
                    // Scheduled delivery also shows a window, from the expected time to an offset
                    // of 10 past it.
                    val end: String = du.getFormattedTime(ts, 10, "h:mmaa")
                        .lowercase()
                    timeText = start + " - " + end
                }
            }
            // The date is formatted as month name and day, then handed with lowercased today and
            // tomorrow labels to the day helper that returns the day text shown.
            val formattedDate: String = du.getFormattedDate(
                du.getPlacedOrderTimeFormatted(ts),
                "MMMM dd"
            )
            val selectedDay = viewModel.orderDayUtil.getSelectedDayOfWeek(
                ts,
                ctx.getString(R.string.label_today).lowercase(),
                ctx.getString(R.string.label_tomorrow).lowercase(),
                formattedDate
            )
            // The day and time part is shown in bold.
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.aeonik_bold)))) {
                append(selectedDay + " " + ctx.getString(R.string.label_at) + " " + timeText)
            }
        }
        // Emitting suspends, so this runs inside the coroutine that invoked the emitter, after the
        // whole message is built.
        fragment.eventBus.emit(NavigationData("", "", msg))
    }
}
