/*
 * Stores state, modifier, content and flags of a composable call so that a restart scope can
 * replay it as a (Composer, Int) function. Kind 0 replays SectionRenderer.renderSection, which
 * registers this object at the end of its group. Any other kind casts the values and passes them
 * to l1_2.a, in both cases with bit 0 added to changedFlags.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import A.l1_2
import E0.y0_2

class DeferredRenderWithBinding(
    val state: Any,
    val modifier: Modifier,
    val content: Function<*>,
    val changedFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val selected = kind
        val composer = p1 as Composer
        val composition = p2 as Number
        composition.toInt()
        when (selected) {
            0 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                SectionRenderer.renderSection(state as y0_2, modifier, content as Function2<*, *, *>, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                l1_2.a(state as Function3<*, *, *, *>, modifier, content as Function1<Any?, Unit>, composer, flags)
            }
        }
    }
}
