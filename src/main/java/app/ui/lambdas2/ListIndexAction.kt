/*
 * Kind 0 and any kind other than 1 read list[index] and return null. Kind 1 places every element,
 * cast to Placeable, at offset 0,0 in the given placement scope and returns Unit.
 */
package app.ui.lambdas2

internal class ListIndexAction(private val kind: Int, private val list: List<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                list[index]
                return null
            }

            1 -> {
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val lastIndex = list.lastIndex
                // An empty list gives lastIndex -1, so nothing is placed. Three items place
                // indices 0, 1 and 2 once each.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        with(scope) { (list[i] as androidx.compose.ui.layout.Placeable).place(0, 0) }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }

            else -> {
                val index = (value as Number).toInt()
                list[index]
                return null
            }
        }
    }
}
