/*
 * Status for a completed order that carries its delivery tracking URL.
 */
package app.glide.registry

import com.bumptech.glide.c_2

data class OrderCompletedStatus(val deliveryTrackingUrl: String) : c_2() {
    override fun toString() = "OrderCompleted(deliveryTrackingUrl=$deliveryTrackingUrl)"
}
