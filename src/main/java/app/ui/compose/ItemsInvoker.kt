/*
 * Wraps a list as a one-argument function. Kind 0 places every element at offset zero with
 * placeRelative inside the given PlacementScope and returns Unit. Every other kind returns the
 * element at the numeric index it is given.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable.PlacementScope as j0_2
import androidx.compose.ui.layout.Placeable as k0_2

class ItemsInvoker(
    val kind: Int,
    val items: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val receiver = p1 as j0_2; val size = items.size; run { val count = size; var i = 0; while (i < count) { with(receiver) { (items[i] as k0_2).placeRelative(0, 0) }; i++ } }; return Unit }
            1 -> return items.get((p1 as Number).toInt())
            else -> return items.get((p1 as Number).toInt())
        }
        return null
    }
}
