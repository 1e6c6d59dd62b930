package app.editor

/** Supplies the line index that holds [lineIndex] as an offset. */
class LineStartSupplier(
    val textLayout: MenuInstance,
    val lineIndex: Int,
) : Function0<Any> {

    /**
     * Returns the line number from lineForOffset, boxed as Any.
     */
    override fun invoke(): Any {
        return textLayout.layoutResult.lineForOffset(lineIndex)
    }
}
