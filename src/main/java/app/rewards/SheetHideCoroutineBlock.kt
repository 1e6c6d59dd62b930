package app.rewards

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * SheetHideCoroutine in the form app.ui.lambdas2.ActionLambda7 launches it (the sheet state and a null completion,
 * as a coroutine block): the sheet hidden through [SheetHideCoroutine]'s own step.
 */
fun SheetHideCoroutine(sheetState: ModalBottomSheetState, completion: Any?): suspend CoroutineScope.() -> Unit {
    val step = SheetHideCoroutine(sheetState)
    return { val scope = this; with(step) { scope.invoke() } }
}
