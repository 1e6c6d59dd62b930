/*
 * Places the wrapped Placeable at offset zero in the PlacementScope passed to invoke: kind 0 uses
 * placeRelative and any other kind uses place.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable.PlacementScope as j0_2
import androidx.compose.ui.layout.Placeable as k0_2

class ActionInvoker(
    val target: k0_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(p1 as j0_2) { target.placeRelative(0, 0) }
            else -> with(p1 as j0_2) { target.place(0, 0) }
        }
    }
}
