/**
 * Bridge: the shrunk name of one of the app's merged click lambdas (kind 8: dismiss the snackbar the host
 * shows, the cart's snackbar; kind 13: hide the software keyboard, the add-payment screen's back while its
 * discard sheet shows). Written from its calls.
 */
package A

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController

class s1_2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as SnackbarHostState).currentSnackbarData?.dismiss()
            else -> (target as SoftwareKeyboardController?)?.hide()
        }
    }
}
