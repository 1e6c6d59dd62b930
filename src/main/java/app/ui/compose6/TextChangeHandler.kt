/*
 * Adapts a transform to one of two input types, chosen by kind.
 */
package app.ui.compose6

import androidx.compose.ui.text.TextRange

class TextChangeHandler(
    private val kind: Int,
    private val transform: (Any?) -> Any?
) : (Any) -> Any {
    override operator fun invoke(it: Any): Any {
        return when (kind) {
            // Kind 0 passes the string to transform, discards the result and returns Unit.
            0 -> {
                val text: String = it as String
                transform(text)
                Unit
            }
            else -> {
                // Maps the end of the range and keeps its start.
                val range: TextRange = it as TextRange
                // transform must return a Number, or the cast throws; example: range (2, 5) with a
                // doubling transform gives TextRange(2, 10).
                val end: Int = (transform(range.end) as Number).toInt()
                TextRange(range.start, end)
            }
        }
    }

}
