package app.ui.handlers

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An action of a fragment's sheet (kind 2: the order details open the service-type sheet). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class SheetActionHandler(private val target: Any?, private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.show() }
    }
}
