package app.ui.lambdas2

/**
 * Passes a value on to both callbacks. In mode 0 the value is a text that is
 * only passed on while it is at most 140 characters long.
 */
class TextLimitForwardAction(
    private val firstCallback: Function1<*, *>,
    private val secondCallback: Function1<*, *>,
    private val mode: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val first = firstCallback as (Any?) -> Any?
        val second = secondCallback as (Any?) -> Any?
        when (mode) {
            0 -> {
                val newText = value as String
                // A 141-character text is dropped whole, not cut. Neither callback hears of it, so
                // the previous value stays.
                if (newText.length <= 140) {
                    first.invoke(newText)
                    second.invoke(newText)
                }
            }

            else -> {
                // Other modes forward any value unchecked, to the first callback before the
                // second.
                first.invoke(value)
                second.invoke(value)
            }
        }
    }
}
