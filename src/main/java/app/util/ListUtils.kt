package app.util

/** List helpers. */
object ListUtils {
    /** A new ArrayList with the list's elements in their order. */
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
