/*
 * Status for an order out for delivery, carrying its delivery tracking URL.
 */
package app.glide.registry

import com.bumptech.glide.c_2

data class OrderOutForDeliveryStatus(val deliveryTrackingUrl: String) : c_2() {
    override fun toString() = "OrderOutForDelivery(deliveryTrackingUrl=$deliveryTrackingUrl)"
}
