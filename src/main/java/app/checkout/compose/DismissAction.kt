package app.checkout.compose

import m0.D_2
import m0.b
import androidx.compose.ui.focus.FocusState

/**
 * The cast to D_2 is unchecked, so any other FocusState throws ClassCastException.
 */
object DismissAction : Function1<FocusState, Unit> {
    override fun invoke(state: FocusState) {
        (state as D_2).b()
    }
}
