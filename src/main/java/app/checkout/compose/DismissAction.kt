package app.checkout.compose

import m0.B_2
import m0.D_2
import m0.b

/**
 * The cast to D_2 is unchecked, so any other B_2 throws ClassCastException.
 */
object DismissAction : Function1<B_2, Unit> {
    override fun invoke(state: B_2) {
        (state as D_2).b()
    }
}
