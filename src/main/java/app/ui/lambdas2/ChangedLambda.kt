package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.components.OrderComposables

/**
 * Restart lambda that re-invokes the empty orders state with the captured change flags.
 */
class ChangedLambda(
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, recomposeFlags: Int) {
        // Only the flags are captured, and the low bit forces the empty state to run again.
        OrderComposables.EmptyOrdersState(composer, updateChangedFlags(changed or 1))
    }
}
