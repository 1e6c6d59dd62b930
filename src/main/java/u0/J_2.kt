/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.vector.VectorPainter. Its vector's invalidate callback
 * (UiEventDispatcher kind 19) reads h = drawCount and e = the invalidateCount state, and raises the count only when
 * the draw count matches it; both are private (no public API opens them), so they are read from the painter itself.
 * On that state, Q = intValue and R = its setter.
 */
package u0

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.VectorPainter

typealias J_2 = VectorPainter

private fun VectorPainter.field(name: String): Any? =
    VectorPainter::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val VectorPainter.h: Int get() = field("drawCount") as Int

val VectorPainter.e: MutableIntState get() = field("invalidateCount\$delegate") as MutableIntState

fun MutableIntState.Q(): Int = intValue

fun MutableIntState.R(value: Int) {
    intValue = value
}
