package app.ui.callbacks

import kotlin.jvm.functions.Function1

/**
 * The offsets are fixed at construction, so each invoke applies the same values.
 */
class LayoutOffsetUpdater(
    val startOffset: Int,
    val endOffset: Int,
    val owner: E0.k0_2,
) : Function1<E0.j0_2, Unit> {
    override fun invoke(scope: E0.j0_2) {
        E0.j0_2.h(scope, owner, startOffset, endOffset)
    }
}
