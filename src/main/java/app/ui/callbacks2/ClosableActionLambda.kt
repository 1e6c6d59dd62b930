/*
 * Bundles five callbacks behind one invoke chosen by caseId, with subject and action stored
 * untyped and cast per branch. The roles swap between branches. In cases 1 and 2, action is the
 * CoroutineScope, while in case 3 subject is. Cases 1 and 2 return true whether or not they launch
 * anything, and the other branches return Unit.
 */
package app.ui.callbacks2

import app.home.HomeLoadLambda
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import P.a
import P.d
import androidx.compose.material.BottomSheetValue

class ClosableActionLambda(
    private val caseId: Int,
    private val subject: Any?,
    private val action: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            A1.i_2.a0(subject as androidx.compose.material.SnackbarHostState)
            (action as () -> Any?).invoke()
            Unit
        }
        1 -> {
            val state = subject as P.s0_2
            // The launch happens only when this call returns true for Collapsed. The drawer branch
            // below follows the same pattern with DrawerValue.Closed.
            if (state.a.d.invoke(BottomSheetValue.Collapsed)) {
                val callback = P.b0_2(state, null) as suspend CoroutineScope.() -> Unit
                (action as CoroutineScope).launch(block = callback)
            }
            true
        }
        2 -> {
            val state = subject as androidx.compose.material.DrawerState
            if (state.a.d.invoke(androidx.compose.material.DrawerValue.Closed)) {
                val callback = P.B1_2(state, null) as suspend CoroutineScope.() -> Unit
                (action as CoroutineScope).launch(block = callback)
            }
            true
        }
        3 -> {
            val callback = HomeLoadLambda(action as androidx.compose.material.ModalBottomSheetState)
            (subject as CoroutineScope).launch(block = callback)
            Unit
        }
        else -> {
            val selected = (subject as LocationViewModel).selectedAddress.value
            // When no address is selected, the callback is not called at all.
            if (selected != null) {
                (action as (UserAddressesUiModel) -> Unit).invoke(selected)
            }
            Unit
        }
    }
}
