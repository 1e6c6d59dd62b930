/*
 * Holds an order status reply that Gson maps from snake_case JSON keys through SerializedName.
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson can use it, and
 * absent keys then keep their defaults: null for the nullable fields, -1 for the two expected
 * times, and false for hasDeliveryTracking.
 */
package app.glide.registry

import com.google.gson.annotations.SerializedName

data class OrderStatusResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("status_copy") val statusCopy: String? = null,
    @SerializedName("status_time") val statusTime: Long? = null,
    @SerializedName("shelf") val shelf: String? = null,
    @SerializedName("expected_at") val expectedAt: Long = -1,
    @SerializedName("delivery_expected_at") val deliveryExpectedAt: Long = -1,
    @SerializedName("delivery_tracking_url") val deliveryTrackingUrl: String? = null,
    @SerializedName("has_delivery_tracking") val hasDeliveryTracking: Boolean = false
) {
    /**
     * The printed name is OrderStatusApiResponse, not the class name.
     */
    override fun toString() =
        "OrderStatusApiResponse(status=$status, statusCopy=$statusCopy, statusTime=$statusTime, shelf=$shelf, " +
            "expectedAt=$expectedAt, deliveryExpectedAt=$deliveryExpectedAt, " +
            "deliveryTrackingUrl=$deliveryTrackingUrl, hasDeliveryTracking=$hasDeliveryTracking)"
}
