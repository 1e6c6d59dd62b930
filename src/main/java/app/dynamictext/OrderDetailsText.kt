/*
 * Holds order-detail strings and extends IconResources; only the delay tooltip is required, and
 * the other three may be null.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class OrderDetailsText(
    val msgTooltipOrderDelay: String,
    val titleTrackOrderCTAOrderStatus: String?,
    val titleViewDetailsCTAOrderStatus: String?,
    val msgTooltipNoTrackingOrder: String?,
) : IconResources()
