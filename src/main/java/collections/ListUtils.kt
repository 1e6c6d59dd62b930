/** Bridge: the recovered name of kotlin.collections' list helpers that `app.http.ImageUtils` calls (`firstOrNull`). */
package collections

object ListUtils {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** The standard library's toMutableList (a new ArrayList), as Java callers name it (app.rewards.PagerPageChangeCollector). */
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)
}
