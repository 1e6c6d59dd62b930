package app.ui.content

/** The content type of a lazy list's items made from a list (Compose's default: none). */
class ListContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
