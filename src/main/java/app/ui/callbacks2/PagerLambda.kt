/*
 * Runs either a form action button or a pager body during composition, chosen by branch. Branch 0
 * needs a Modifier and a no-argument function; any other branch needs a PagerState and a
 * PagerViewModel.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import com.google.accompanist.pager.PagerState
import components.FormComponents
import screens.PagerScreens
import state.PagerViewModel

// Composable content that forwards the parent's changed flags to an action button or a pager.

class PagerLambda(
    val primary: Any?,
    val flags: Int,
    val branch: Int,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // The flags captured at construction, not the changed argument, are forwarded, with bit 0
        // set; for example, flags 6 becomes 7.
        val forwardedFlags = updateChangedFlags(flags or 1)
        when (branch) {
            0 -> FormComponents.ActionButton(forwardedFlags, composer, primary as Modifier, extra as Function0<*>)
            else -> PagerScreens.PagerContent(primary as PagerState, extra as PagerViewModel, composer, forwardedFlags)
        }
        return Unit
    }
}
