package app.reorder.details

import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

/* What the first commit's ServiceTypeValidator reads under other names than the running classes give them. */

/** Whether the reorder's delivery address is served, and whether delivery is paused there. */
val ReorderViewModel.deliveryAvailable: Boolean get() = isDeliveryLocationServiceable
val ReorderViewModel.deliveryPaused: Boolean get() = isDeliveryPaused

/** Whether the restaurant is published (its flag, called as a function). */
fun LocationDetails.isPublished(): Boolean = isPublished
