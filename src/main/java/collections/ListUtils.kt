/** Bridge: the recovered name of kotlin.collections' list helpers that `app.http.ImageUtils` calls (`firstOrNull`). */
package collections

object ListUtils {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
