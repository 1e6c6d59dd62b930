/*
 * Holds UI state for an order's status: code, text, time, shelf, expected time, visibility flags
 * and a c_2 status value. The secondary constructor fills only the code, text and time, defaulting
 * everything else.
 */
package app.glide.registry

import com.bumptech.glide.c_2

data class OrderStatusUiModel(
    val status: Int,
    val statusCopy: String,
    val statusTime: Long,
    val shelf: String,
    val expectedAt: String,
    val isTrackOrderVisible: Boolean,
    val isToolTipVisible: Boolean,
    val isToday: Boolean,
    val orderStatus: c_2,
    val showStatusInfoIcon: Boolean,
    val hasDeliveryTracking: Boolean
) {
    /**
     * orderStatus becomes statusCopy and orderDuration becomes statusTime. Strings are left empty,
     * every flag except hasDeliveryTracking is false, and orderStatus is MenuEditor.
     */
    constructor(
        orderStatus: String, orderDuration: Long, orderStatusInt: Int
    ) : this(
        orderStatusInt,
        orderStatus,
        orderDuration,
        "",
        "",
        false,
        false,
        false,
        MenuEditor,
        false,
        true
    )
}
