package app.util.text

object StringUtils2 {
    /** Whether text holds part (case-sensitive). */
    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence): Boolean = text.contains(part)
}
