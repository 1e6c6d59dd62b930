package app.ui.actions

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A result of a fragment's screen (kind 26: the order details' reorder). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FragmentResultHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as OrderDetailsFragment
        app.reorder.details.OrderDetailsReorderAction(fragment, fragment.reorderViewModel).invoke()
    }
}
