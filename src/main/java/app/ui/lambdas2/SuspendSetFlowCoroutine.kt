/*
 * Coroutine body that hands the modal sheet state to the menu builder view model, when one exists,
 * and then animates the sheet through its animator.
 */
package app.ui.lambdas2

import app.location.compose.ModalSheetState
import app.location.compose.SheetAnimateLambda
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope

class SuspendSetFlowCoroutine(
    val viewModel: MenuBuilderViewModel?,
    val sheetState: ModalSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = sheetState
        val model = viewModel
        // The view model gets the state before the animation runs; with no view model only the
        // animation happens.
        if (model != null) {
            model.sheetState = state
        }
        val animationSpec = kotlin.jvm.internal.D_2.K0<Float>(600, 0, null, 4)
        state.animator.run(SheetAnimateLambda(1, state, animationSpec))
    }
}
