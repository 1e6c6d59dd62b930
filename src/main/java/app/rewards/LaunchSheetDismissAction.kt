/*
 * A zero-argument dismiss action. It launches a SheetStateTask for the sheet state on the given
 * scope, then calls reload on the view model without waiting for that coroutine to run.
 */
package app.rewards

import androidx.compose.material.ModalBottomSheetState
import app.rewards2.RewardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class LaunchSheetDismissAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val onDismiss: RewardsViewModel,
    @JvmField val sheetState: ModalBottomSheetState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val task = SheetStateTask(sheetState, null)
        scope.launch(block = task)
        onDismiss.reload()
    }
}
