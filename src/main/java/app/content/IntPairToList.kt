/*
 * Turns a ScrollState into a two-element list of its scroll position's index followed by its
 * scroll offset. The scope argument is unused.
 */
package app.content

import androidx.compose.runtime.saveable.SaverScope as PreconditionsScope

object IntPairToList : Function2<PreconditionsScope, ScrollState, Any> {
    override fun invoke(scope: PreconditionsScope, state: ScrollState): Any {
        val list = arrayOf(state.scrollPosition.index(), state.scrollPosition.scrollOffset())
        return listOf(*list)
    }
}
