package app.ui.dialogs

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.showInternetDialog
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A dialog of a fragment's screen (kind 3: the order details tell that there is no connection). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FragmentDialogHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as OrderDetailsFragment).showInternetDialog()
    }
}
