package app.collections

/** The list helper SwitchFunction0 kind 14 calls (the standard library's firstOrNull under the name it reads). */
object ListUtils {
    /** The list's first element, or null when it is empty. */
    @JvmStatic
    fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()
}
