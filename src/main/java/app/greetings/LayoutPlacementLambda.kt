/*
 * One function object serves several layout callbacks, chosen by id. The argument is either a
 * placement scope or a numeric item index.
 */
package app.greetings

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset

// id 0 places each placeable at its offset; the other ids look up an item and give no content type.
internal class LayoutPlacementLambda(
    private val id: Int,
    private val items: List<*>
) : Function1<Any, Unit?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Any): Unit? {
        when (id) {
            0 -> {
                val placeableScope = scope as PlacementScope
                // Items are treated as placeable-offset pairs and placed in list order, so later
                // items draw over earlier ones.
                for ((placeable, position) in items as List<Pair<Placeable, IntOffset>>) {
                    with(placeableScope) {
                        placeable.place(position)
                    }
                }
                return Unit
            }

            1 -> {
                // The index must fall within items, or the lookup throws.
                val index = (scope as Number).toInt()
                items[index]
                return null
            }

            else -> {
                val index = (scope as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
