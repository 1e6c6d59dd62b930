/** Bridge: the recovered name of kotlin.text's string helpers that `app.http.ImageUtils` calls (isBlank, substringBefore, substringAfterLast). */
package text

object StringUtils2 {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** The text after the last [delimiter], or [missing] when the text has none. */
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
