package app.ui.callbacks2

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
        val composer = c as U.o_2
        // The lowest bit is always set on the flags passed on, whatever the parent supplied.
        val forwardedFlags = U.V_2.k(flags or 1)
        when (branch) {
            // The two callees take the flags in different positions: first for ActionButton and
            // last for PagerContent.
            0 -> FormComponents.ActionButton(forwardedFlags, composer, primary as h0.p_2, extra as Function0<*>)
            else -> PagerScreens.PagerContent(primary as PagerState, extra as PagerViewModel, composer, forwardedFlags)
        }
        return Unit
    }
}
