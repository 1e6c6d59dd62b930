package A0

/** A lazy list's content type for each index of items: the item's class, so rows of one kind share their layouts. */
@Suppress("UNUSED_PARAMETER")
fun l(items: List<*>, kind: Int): (Int) -> Any? = { index -> items[index]?.javaClass }
