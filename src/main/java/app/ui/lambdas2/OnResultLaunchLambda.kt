/*
 * Focus listener that starts a scroll coroutine with the captured callback and state in the given
 * scope each time focus is gained, unless it was suppressed at construction.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.ui.callbacks.ContentStyle
import app.ui.focus.FocusInfo
import app.ui.focus.FocusInfoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnResultLaunchLambda(
    val suppressed: Boolean,
    val scope: CoroutineScope,
    val callback: ContentStyle,
    val state: MutableState<Any?>
) : (FocusInfo) -> Unit {

    override fun invoke(value: FocusInfo) {
        if (!suppressed && value.isFocused) {
            val block = SuspendScrollLambda(callback, state, null)
            scope.launch(block = block)
        }
    }
}
