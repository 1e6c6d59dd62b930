/*
 * Kind 0 indexes items and returns null. Other kinds stack every Placeable at offset (0, 0), and
 * placeRelative mirrors that offset in right-to-left layouts.
 */
package app.ui.lambdas2

class ListItemsLambda5(
    private val kind: Int,
    private val items: List<Any>,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {

        when (kind) {
            0 -> {
                val idx = (index as Number).toInt()

                // Throws IndexOutOfBoundsException unless idx is in 0 until items.size.
                items[idx]

                return null
            }

            else -> {
                val scope = index as androidx.compose.ui.layout.Placeable.PlacementScope

                for (item in items) {
                    with(scope) { (item as androidx.compose.ui.layout.Placeable).placeRelative(0, 0) }
                }

                return Unit
            }
        }
    }
}
