package app.ui.sheets

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Back on a screen whose sheet is open (kind 1: the order details close their sheet). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class SheetBackHandler(private val scope: CoroutineScope, private val target: Any?, private val sheetState: ModalBottomSheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
