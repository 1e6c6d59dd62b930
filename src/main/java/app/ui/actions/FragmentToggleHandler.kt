package app.ui.actions

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A toggle of a fragment's screen (kind 29: the order details' back, which leaves the screen). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FragmentToggleHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as OrderDetailsFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
