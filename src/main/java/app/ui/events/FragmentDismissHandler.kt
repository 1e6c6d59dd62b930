/*
 * Closes the order details screen's visible snackbar when invoked as a callback.
 */
package app.ui.events

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A dismissal on a fragment's screen (kind 21: the order details' error snackbar). */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FragmentDismissHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    /**
     * The target must be an OrderDetailsFragment or the cast throws; with no snackbar shown,
     * currentSnackbarData is null and nothing happens.
     */
    override fun invoke() {
        (target as OrderDetailsFragment).stateHolder.currentSnackbarData?.dismiss()
    }
}
