/*
 * Checks whether the reorder can go ahead for the chosen service type. Delivery passes when
 * delivery is available and not paused. Otherwise, only pickup at a published location that is
 * neither paused nor closed for pickup passes. The sheet is hidden in every case. On success the
 * overlay is shown and a CheckoutActions built with the mapped items goes to setLoadingState.
 */
package app.reorder.details

import androidx.compose.material.ModalBottomSheetState as H2_2
import app.ui.lambdas2.CheckoutActions
import app.greetings.isPublished
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope

 class ServiceTypeValidator(private val fragment: OrderDetailsFragment, private val serviceType: ServiceType, private val snackbarHostState: H2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The items are mapped before the check runs; a null reOrderData hands null to
        // mapReorderItems.
        val data = fragment.getReorderViewModel().mapReorderItems(fragment.getReorderViewModel().reOrderData?.items)
        // Example: DELIVERY, available and not paused, skips the inner test; DELIVERY with paused
        // true enters it and returns, because it is not PICKUP.
        if (serviceType != ServiceType.DELIVERY || !fragment.getReorderViewModel().deliveryAvailable || fragment.getReorderViewModel().deliveryPaused) {
            // pickup needs a published location that is neither paused nor temporarily closed
            if (serviceType != ServiceType.PICKUP
                || fragment.getReorderViewModel().locationDetails.value?.isPublished() != true
                || fragment.getReorderViewModel().locationDetails.value?.isOnlineOrdersPaused(ServiceType.PICKUP) != false
                || fragment.getReorderViewModel().locationDetails.value?.isTempClosed(ServiceType.PICKUP) != false
            ) {
                // A null locationDetails fails too, since both "!= true" and "!= false" hold for
                // null.
                snackbarHostState.hide()
                return
            }
        }
        snackbarHostState.hide()
        // The overlay is made visible before setLoadingState receives the checkout action.
        fragment.setOverlayVisible(true)
        fragment.getReorderViewModel().setLoadingState(CheckoutActions(3,fragment,data))
    }
}
