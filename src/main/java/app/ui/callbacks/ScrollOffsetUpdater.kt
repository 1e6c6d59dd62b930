/*
 * Shifts the placed content by the scroll offset along one axis, chosen by the flag q, and places
 * it through LayoutOffsetUpdater.
 */
package app.ui.callbacks

import kotlin.jvm.functions.Function1

class ScrollOffsetUpdater(
    val scrollState: A.x1_2,
    val maxScroll: Int,
    val layoutContext: E0.k0_2,
) : Function1<E0.j0_2, Unit> {
    override fun invoke(scope: E0.j0_2) {
        val offset = scrollState.o.d()
        val clamped = offset.coerceIn(0, maxScroll)
        // With p set, the shift runs from -maxScroll to 0, otherwise from 0 to -maxScroll; for
        // example, maxScroll 100 and clamped 30 give -70 or -30.
        val signed = if (scrollState.p) clamped - maxScroll else -clamped
        val deltaX = if (scrollState.q) 0 else signed
        val deltaY = if (scrollState.q) signed else 0
        val update = LayoutOffsetUpdater(deltaX, deltaY, layoutContext)
        scope.a = true
        update.invoke(scope)
        scope.a = false
    }
}
