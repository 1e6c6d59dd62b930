package app.ui.actions

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A result of a fragment's screen (kind 26: the order details' reorder, the last kind of the first commit's FragmentActionRunner). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FragmentResultHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        app.ui.callbacks3.FragmentActionRunner(target as OrderDetailsFragment, 16).invoke()
    }
}
