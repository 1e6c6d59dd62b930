package app.ui.handlers

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A fragment's action run in the screen's scope (kind 7: the order details lay out the order's items again). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class ScopedFragmentHandler(private val kind: Int, private val target: Any?, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        val fragment = target as OrderDetailsFragment
        scope.launch { fragment.reorderViewModel.setOrderItems(fragment.order.items ?: emptyList()) }
    }
}
