package keyed

/** An element that the shared option comparators order by its key. */
interface KeyedItem {
    val key: Comparable<*>?
}
