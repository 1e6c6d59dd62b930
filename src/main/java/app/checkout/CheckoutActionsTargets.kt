package app.checkout

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CheckoutActions kind 1's step, written from that call: the checkout goes on as [serviceType] (a pickup or a
 * delivery) at the chosen location ([locationId], -1 for none), its totals priced again for it.
 */
class ServiceTypeRoutine(
    private val viewModel: CheckoutViewModel,
    private val locationId: Int,
    private val serviceType: ServiceType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val location = viewModel.getCurrentLocationInfo()?.takeIf { locationId != -1 }
        viewModel.refreshCheckout(serviceType == ServiceType.PICKUP, location, viewModel.selectedSlotState.value)
    }
}
