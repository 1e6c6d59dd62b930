package app.cart2

class SeparatorSelector(private val kind: Int, private val items: ArrayList<*>) : Function1<Int, String?> {
    override fun invoke(index: Int): String? {
        return when (kind) {
            // The separator after the second to last item is " and "
            0 -> {
                // With three items, index 0 gives ", " and index 1 gives " and ". With a single
                // item, no index matches.
                if (index == items.lastIndex - 1) " and " else ", "
            }
            else -> {
                // An index outside items throws here. Otherwise this kind always returns null.
                items[index]
                null
            }
        }
    }
}
