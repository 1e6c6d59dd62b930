/*
 * Kind 0 looks up a list element by index; any other kind places each list entry as a placeable.
 */
package app.ui.lambdas2

import androidx.compose.ui.layout.Placeable as PlaceableItem
import androidx.compose.ui.layout.Placeable.PlacementScope as Placer

class ListIndexLambda3(
    val kind: Int,
    val items: List<*>
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                items[index]
                // An out-of-range index throws IndexOutOfBoundsException; otherwise the result is
                // null whatever the element is.
                null
            }

            else -> {
                val scope = value as Placer
                val list = items
                val size = list.size

                for (index in 0 until size) {
                    // Each placeable goes to offset (0, 0) in list order, so all of them share the
                    // layout's origin.
                    with(scope) { (list[index] as PlaceableItem).place(
                        0,
                        0
                    ) }
                }

                Unit
            }
        }
    }
}
