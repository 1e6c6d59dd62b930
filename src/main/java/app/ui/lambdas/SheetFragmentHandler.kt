package app.ui.lambdas

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A fragment's handler of its sheet (kind 4: the order details' service type chosen in the sheet, which closes). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class SheetFragmentHandler(private val target: Any?, private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState, private val kind: Int) : (ServiceType) -> Unit {
    override fun invoke(serviceType: ServiceType) {
        val fragment = target as OrderDetailsFragment
        scope.launch { fragment.onServiceTypeSelected(serviceType, sheetState) }
    }
}
