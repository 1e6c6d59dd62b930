/**
 * Bridge: the shrunk name of foundation's lazy-list semantics holder (internal to the library): p is its semantic
 * state, whose a is the list's LazyListState (ScreenActionLambda kind 4 reads the list's pseudo scroll offset from it).
 */
package G

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState

class h0_2(@JvmField val p: SemanticState) {
    class SemanticState(@JvmField val a: LazyListState)
}

/** LazyListState's scroll position (internal to the library) as the lowered code reads it: a = first visible item, b = its offset. */
class ScrollPosition(private val state: LazyListState) {
    val a: IntState get() = object : IntState { override val intValue get() = state.firstVisibleItemIndex }
    val b: IntState get() = object : IntState { override val intValue get() = state.firstVisibleItemScrollOffset }
}

val LazyListState.d: ScrollPosition get() = ScrollPosition(this)

/** IntState.intValue under its shrunk name. */
fun IntState.Q(): Int = intValue

/** canScrollForward: more of the list lies past what shows (ScreenEventLambda kind 4 leaves room past the offset then). */
fun LazyListState.b(): Boolean = canScrollForward
