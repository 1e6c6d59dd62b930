package app.ui.handlers

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A selection on a fragment's screen (kind 17: the order details' service type for the reorder). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FragmentSelectionHandler(private val target: Any?, private val kind: Int) : (ServiceType) -> Unit {
    override fun invoke(serviceType: ServiceType) {
        val viewModel = (target as OrderDetailsFragment).reorderViewModel
        val order = viewModel.orderState.value
        // The reorder reads orderState. Delivery needs an address: the order's own; a pickup order's would come from the
        // sheet's address flow (the first commit's ServiceTypeValidator, checkout.compose.ActionLambda's last branch), out of the build.
        if (serviceType != ServiceType.DELIVERY || order.address != null) viewModel.orderState.value = order.copy(serviceType = serviceType)
    }
}
