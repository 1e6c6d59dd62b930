package app.ui.compose

import E0.j0_2
import E0.k0_2

class ActionInvoker(
    val target: k0_2,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * p1 must be a j0_2; kind 0 calls h, any other kind calls f, both with target.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> j0_2.h(p1 as j0_2, target, 0, 0)
            else -> j0_2.f(p1 as j0_2, target, 0, 0)
        }
    }
}
